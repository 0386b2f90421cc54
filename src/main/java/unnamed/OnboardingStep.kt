package unnamed

/** An onboarding page with steps of its own, which reports how far through them the user is. */
interface OnboardingStep {
    fun getProgress(): Int?
}
