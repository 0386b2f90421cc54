/*
 * Supplies the fourth onboarding page's title and text resources.
 */
package unnamed

import air.com.musclemotion.anatomy.R

class FourthOnboardingPageFragment : OnboardingPageFragment(R.string.onboarding_title_4, R.string.onboarding_text_4)
