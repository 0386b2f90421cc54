package unnamed

/** The one-time offer config: an offer per app language that has one. */
class OneTimeOffers {
    var de: OfferData? = null
    var en: OfferData? = null
    var es: OfferData? = null
    var ko: OfferData? = null
    var pt: OfferData? = null
    var ru: OfferData? = null
}
