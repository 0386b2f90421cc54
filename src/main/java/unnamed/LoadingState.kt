package unnamed

/** The offer's product is being loaded from the store. */
object LoadingState : OneTimeOfferState()
