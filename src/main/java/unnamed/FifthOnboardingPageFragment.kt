package unnamed

import air.com.musclemotion.anatomy.R

/** The page that asks for the notifications permission. */
class FifthOnboardingPageFragment : OnboardingPageFragment(R.string.onboarding_title_5, R.string.onboarding_text_5)
