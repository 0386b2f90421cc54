/*
 * An onboarding page built from the second title and text strings.
 */
package unnamed

import air.com.musclemotion.anatomy.R

class SecondOnboardingPageFragment : OnboardingPageFragment(R.string.onboarding_title_2, R.string.onboarding_text_2)
