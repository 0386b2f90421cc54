package air.com.musclemotion.common.pricing

/** How often a subscription plan bills. */
enum class PlanType {
    MONTHLY, YEARLY
}
