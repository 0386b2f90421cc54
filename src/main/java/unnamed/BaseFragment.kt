package unnamed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the app's screens: injects the screen from the app component once, builds its view
 * models with the app's factory, and tells the host how the screen wants the toolbar.
 */
abstract class BaseFragment(private val flags: Int = 0) : Fragment() {

    private var injected = false

    /** Whether the host's toolbar shows over this screen. */
    open val isToolbarVisible: Boolean get() = true

    /** A full-screen screen hides the host's toolbar. */
    open fun isFullScreen(): Boolean = false

    /** The screen's name in analytics. */
    open fun screenName(): String = javaClass.simpleName
    /** Whether the screen draws under a transparent status bar. */
    open val isStatusBarTransparent: Boolean get() = false

    /** The same as [isToolbarVisible], under the name some screens use. */
    open val shouldShowToolbar: Boolean get() = isToolbarVisible

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentHolder(this).generatedComponent() as FragmentInjector).injectFragment(this)
        }
    }

    /** Follows the device's rotation on video screens; created by setupOrientationListener, off until enabled. */
    var orientationListener: DeviceOrientationListener? = null
        private set

    fun setupOrientationListener() {
        orientationListener?.disable()
        orientationListener = DeviceOrientationListener(this)
    }

    override fun onPause() {
        super.onPause()
        orientationListener?.disable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        orientationListener?.disable()
        orientationListener = null
    }

    /** Called once a screen has set up its views: a postponed enter transition may run now. */
    open fun onViewsReady() {
        startPostponedEnterTransition()
    }
}
