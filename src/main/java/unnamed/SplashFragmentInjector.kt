/*
 * Fills a splash fragment's injected fields from the app component.
 */
package unnamed

import air.com.musclemotion.ui.splash.SplashFragment

interface SplashFragmentInjector {
    fun injectSplashFragment(fragment: SplashFragment)
}
