/*
 * Third onboarding page, passing its title and text strings upward.
 */
package unnamed

import air.com.musclemotion.anatomy.R

class ThirdOnboardingPageFragment : OnboardingPageFragment(R.string.onboarding_title_3, R.string.onboarding_text_3)
