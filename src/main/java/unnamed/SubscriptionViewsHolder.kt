package unnamed

/** The two item views of the subscription selector. */
class SubscriptionViewsHolder(@JvmField val first: SubscriptionItemBinding, @JvmField val second: SubscriptionItemBinding)
