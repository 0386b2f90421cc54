package unnamed

/** Labels of the subscription items; a null label falls back to the English default. */
class SubscriptionTextValue(
    @JvmField val monthLabel: String?,
    @JvmField val regularPriceLabel: String?,
    @JvmField val saveLabel: String?,
    @JvmField val insteadOfLabel: String?
)
