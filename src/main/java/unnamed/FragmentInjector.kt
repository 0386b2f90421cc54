package unnamed

import androidx.fragment.app.Fragment

/** Sets a screen's injected fields from the app component. */
interface FragmentInjector {
    fun injectFragment(fragment: Fragment)
}
