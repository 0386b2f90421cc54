package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.anatomy.databinding.ActivityMainBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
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
        navController.setGraph(graphResId)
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
            navController.navigate(item.itemId, null, tabNavOptions())
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }
    }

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
}
