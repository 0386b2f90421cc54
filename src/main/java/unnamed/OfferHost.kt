package unnamed

/** An activity told when the one-time offer shows. */
interface OfferHost {
    fun onOfferShown()
}
