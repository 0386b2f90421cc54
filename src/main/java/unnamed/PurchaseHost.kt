package unnamed

/** An activity told when the one-time offer was bought. */
interface PurchaseHost {
    fun onOfferPurchased()
}
