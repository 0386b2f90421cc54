package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

/**
 * Base of the app's screens: injects the screen from the app component once, builds its view
 * models with the app's factory, and tells the host how the screen wants the toolbar.
 */
abstract class BaseFragment(private val flags: Int = 0) : Fragment() {

    private var injected = false

    /** Sends back presses to the host's navigation listener while [isEnabled] says so. */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            (activity as? BaseActivity)?.navigateBack()
        }
    }

    /** Whether the host's toolbar shows over this screen. */
    open val isToolbarVisible: Boolean get() = true

    /** A full-screen screen hides the host's toolbar. */
    open fun isFullScreen(): Boolean = false

    /** The screen's name in analytics and the app log. */
    open fun screenName(): String = javaClass.simpleName

    /** Whether the screen draws under a transparent status bar. */
    open val isStatusBarTransparent: Boolean get() = false

    /** The same as [isToolbarVisible], under the name some screens use. */
    open val shouldShowToolbar: Boolean get() = isToolbarVisible

    /** Whether back presses on this screen go to the host's navigation listener (NavigationHost). */
    open fun isEnabled(): Boolean = false

    /** Whether the screen keeps its state (search, selection) in its view model while it is off screen. */
    open fun getShouldRetainState(): Boolean = false

    /** Whether the screen may be left with a swipe from the edge. */
    open fun isSwipeBackEnabled(): Boolean = false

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backPressedCallback.isEnabled = isEnabled()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        App.getApp().logger.d("Screen", screenName())
    }

    fun setBackPressedCallBackEnabled(enabled: Boolean) {
        backPressedCallback.isEnabled = enabled
    }

    /**
     * Calls [onNoAccess] when the user has no access to the category's paid content (no
     * subscription).
     */
    fun checkAccess(categoryId: String?, categoryName: String?, onNoAccess: AccessCallback) {
        if (!App.getApp().isPremium) {
            onNoAccess(false, categoryId, categoryName, null, null, null, null)
        }
    }

    /**
     * Opens the pricing screen for an item the user cannot open; its result
     * "navigate_to_locked_item_result" carries the same item back.
     */
    fun openAccountInfo(isLocked: Boolean, itemId: String?, itemName: String?) {
        findNavController().navigate(R.id.pricingFragment, Bundle().apply {
            putBoolean(KEY_IS_LOCKED, isLocked)
            putString(KEY_ITEM_ID, itemId)
            putString(KEY_ITEM_NAME, itemName)
        })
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

    companion object {
        const val KEY_IS_LOCKED = "isLocked"
        const val KEY_ITEM_ID = "itemId"
        const val KEY_ITEM_NAME = "itemName"
    }
}
