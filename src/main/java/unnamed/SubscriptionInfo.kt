package unnamed

/** The user's subscription: when it ends, whether its renewal can be cancelled, its email. */
data class SubscriptionInfo(
    val expirationDate: String?,
    val canCancelRenewal: Boolean?,
    val email: String?,
)
