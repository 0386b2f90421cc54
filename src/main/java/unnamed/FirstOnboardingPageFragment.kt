/*
 * Supplies the first onboarding page's title and text resources.
 */
package unnamed

import air.com.musclemotion.anatomy.R

class FirstOnboardingPageFragment : OnboardingPageFragment(R.string.onboarding_title_1, R.string.onboarding_text_1)
