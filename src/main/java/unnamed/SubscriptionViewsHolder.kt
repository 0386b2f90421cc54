package unnamed

/** The two item views of the subscription selector. */
class SubscriptionViewsHolder(@Suppress("UNUSED_PARAMETER") id: Int, @JvmField val first: Any, @JvmField val second: Any)
