package unnamed

/** How the pricing screen was reached when the one-time offer is triggered; set by the trigger. */
object OfferEntryState {
    @JvmStatic var entryPoint: PricingEntryPoint? = null
    @JvmStatic var itemLockType: ItemLockType? = null
    @JvmStatic var itemLockEntryPoint: PricingEntryPoint? = null
    @JvmStatic var homeScreenSection: HomeScreenSection? = null
}
