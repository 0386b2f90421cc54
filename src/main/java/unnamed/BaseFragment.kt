package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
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

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentHolder(this).generatedComponent() as FragmentInjector).injectFragment(this)
        }
    }

    /** A screen that returns true is kept, with its state, across configuration changes. */
    open fun shouldRetainInstance(): Boolean = false

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldRetainInstance()) retainInstance = true
    }

    /** Sets up what the host shows around a new view: its toolbar, as [isToolbarVisible] says. */
    open fun setupViews() {
        (activity as? ActionBarHost)?.updateActionBar()
    }

    /** Called once a screen has set up its views: a postponed enter transition may run now. */
    open fun onViewsReady() {
        startPostponedEnterTransition()
    }
}
