package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.anatomy.databinding.ActivityMainBinding
import air.com.musclemotion.ui.custom.SimpleRatingBar
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions

/**
 * Base of the app's activities: a toolbar, a navigation host showing [graphResId] and a bottom
 * navigation whose items are the graph's top-level destinations. It implements the host
 * interfaces the screens cast their activity to.
 */
abstract class BaseActivity : AppCompatActivity(), ComponentSupplier, ActionBarHost, ToolbarHost, NavigationHost,
    BottomNavHost, DetailsNavigationHost {

    @JvmField
    var injected = false

    final override lateinit var binding: ActivityMainBinding
        private set

    private var navigationListener: ((NavOptions) -> Unit)? = null

    /** The navigation graph this activity hosts (an xml resource). */
    protected open val graphResId: Int get() = R.xml.main_graph

    /** The arguments of the graph's start destination. */
    protected open val startArgs: Bundle? get() = null

    /** The bottom navigation's menu; 0 for none. */
    protected open val bottomMenuResId: Int get() = R.menu.main_bottom_navigation

    /** Whether screens that don't say otherwise show the activity's toolbar. */
    protected open val showsToolbar: Boolean get() = true

    val navController: NavController
        get() = (binding.navHost as FragmentContainerView).getFragment<NavHostFragment>().navController

    abstract fun setupToolbarWithNavController()

    override fun generatedComponent(): Any = (application as ComponentSupplier).generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController.setGraph(graphResId, startArgs)
        setupBottomNavigation()
        setupToolbarWithNavController()
        updateActionBar()
    }

    private fun setupBottomNavigation() {
        val bottomNavigation = binding.bottomNavigation
        if (bottomMenuResId == 0) {
            bottomNavigation.isVisible = false
            return
        }
        bottomNavigation.inflateMenu(bottomMenuResId)
        bottomNavigation.setOnItemSelectedListener { item ->
            navController.navigate(tabDestination(item.itemId), null, tabNavOptions())
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }
    }

    /** A tab's screen may be the start of a nested graph: the tab then opens that graph. */
    private fun tabDestination(itemId: Int): Int =
        navController.graph.firstOrNull { node -> node is NavGraph && node.any { it.id == itemId } }?.id ?: itemId

    /** A tab opens on its saved state, above the graph's start destination. */
    private fun tabNavOptions(): NavOptions = navOptions {
        launchSingleTop = true
        restoreState = true
        popUpTo(navController.graph.startDestinationId) { saveState = true }
    }

    private fun currentFragment(): BaseFragment? =
        (binding.navHost as FragmentContainerView).getFragment<NavHostFragment>()
            .childFragmentManager.primaryNavigationFragment as? BaseFragment

    override fun getToolbar(): Toolbar = binding.toolbar as Toolbar

    override fun updateActionBar() {
        val fragment = currentFragment()
        getToolbar().isVisible = showsToolbar && (fragment == null || (fragment.isToolbarVisible && !fragment.isFullScreen()))
    }

    override fun hide() {
        getToolbar().isVisible = false
    }

    override fun showActionbar() {
        getToolbar().isVisible = true
    }

    override fun showToolbar() = showActionbar()

    override fun resetToolbar() {
        showActionbar()
        getToolbar().setNavigationOnClickListener { navController.navigateUp() }
    }

    override fun showSystemUi() {
        WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        getToolbar().title = title
    }

    override fun setToolbarTitle(title: String) = setTitle(title)

    override fun setHomeButtonVisible(visible: Boolean) {
        getToolbar().navigationIcon = if (visible) DrawerArrowDrawable(this).apply { progress = 1f } else null
    }

    override fun setNavigationListener(listener: ((NavOptions) -> Unit)?) {
        navigationListener = listener
    }

    /** A back press on a screen that hands it to the host (BaseFragment.isEnabled): the listener decides. */
    fun navigateBack() {
        navigationListener?.invoke(tabNavOptions())
    }

    override fun showBottomNav() {
        binding.bottomNavigation.isVisible = bottomMenuResId != 0
    }

    override fun hideBottomNav() {
        binding.bottomNavigation.isVisible = false
    }

    override fun onDetailsClosed() = resetToolbar()

    /**
     * Asks the user to rate the app, unless they have rated it or each of the triggers has asked
     * once already. A tapped star enables Rate, which keeps the rating.
     */
    fun showRateUsDialog(triggers: Set<RateUsTrigger>) {
        val preferences = App.getApp().preferences
        val pending = triggers.filter { !preferences.getBoolean(RATE_US_ASKED + it.name, false) }
        if (pending.isEmpty() || preferences.contains(RATE_US_RATING)) return
        preferences.edit().apply { pending.forEach { putBoolean(RATE_US_ASKED + it.name, true) } }.apply()
        val content = layoutInflater.inflate(R.layout.dialog_rate_us, null)
        val ratingBar = ViewCompat.requireViewById<SimpleRatingBar>(content, R.id.rating_bar)
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.rate_us_title)
            .setView(content)
            .setPositiveButton(R.string.rate_us_rate) { _, _ ->
                preferences.edit().putInt(RATE_US_RATING, ratingBar.rating).apply()
            }
            .setNegativeButton(R.string.rate_us_later, null)
            .show()
        val rate = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        rate.isEnabled = false
        ratingBar.setOnRatingClickListener { rate.isEnabled = true }
    }

    private companion object {
        const val RATE_US_ASKED = "sp_rate_us_asked_"
        const val RATE_US_RATING = "sp_rate_us_rating"
    }
}
