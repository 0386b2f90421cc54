package unnamed

/** A running sale as the pricing screen shows it on the subscription items. */
class ActiveSaleData(
    @JvmField val enabled: Boolean,
    @JvmField val originalText: String,
    @JvmField val saveText: String,
    @JvmField val discountText: String,
    @JvmField val prefix: String,
    @JvmField val suffix: String
)
