/*
 * Activity that ties its toolbar to the navigation controller of the fragment hosted in navHost,
 * treating three destinations as top level. setupToolbarWithNavController finds the NavController
 * and builds an app bar configuration from those ids with a navigate-up fallback. It then
 * registers one listener that updates the toolbar on each destination change and another that
 * handles the toolbar's navigation click.
 */
package air.com.musclemotion.ui;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.custom.MMToolbar;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import unnamed.AppBarConfiguration;
import unnamed.AppBarFunction;
import unnamed.BaseActivity;
import unnamed.ContextAvailableListener;
import androidx.navigation.NavController;
import unnamed.NavigateUpListener;
import unnamed.ToolbarDestinationFilter;
import unnamed.ToolbarNavListener;

/**
 * This activity is used in anatomy module and contains the Home, Theory
 * and Anatomy fragments
 */
public final class AnatomyMainActivity extends BaseActivity {

    /**
     * Same three ids, in the same order, as the set built in setupToolbarWithNavController. A
     * change to the top-level destinations has to be made in both places.
     */
    public static final List<Integer> topLevelIds = CollectionsKt.listOf(new Integer[]{
            R.id.HomeFragment,
            R.id.TheoryFragment,
            R.id.AnatomyFragment
    });

    public AnatomyMainActivity() {
        // The flag starts false, and the listener for when the activity's context becomes
        // available is registered here, before any lifecycle callback runs.
        injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void setupToolbarWithNavController() {
        // The fragment hosted by the container view is cast to NavHostFragment, so navHost must
        // host one.
        NavHostFragment navHostFragment = ((FragmentContainerView) getBinding().navHost).getFragment();
        NavController navController = NavHostFragment.findNavController(navHostFragment);

        MMToolbar toolbar = (MMToolbar) getBinding().toolbar;

        Set<Integer> topLevelDestinationIds = SetsKt.setOf(new Integer[]{
                R.id.HomeFragment,
                R.id.TheoryFragment,
                R.id.AnatomyFragment
        });

        // App bar setup: top-level destinations plus a navigate-up fallback
        ToolbarDestinationFilter fallback = ToolbarDestinationFilter.INSTANCE;
        // Copied into a mutable HashSet, which is the set the configuration receives.
        Set<Integer> destinationIds = new HashSet<>();
        destinationIds.addAll(topLevelDestinationIds);
        AppBarFunction navigateUpFallback = new AppBarFunction(fallback);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration(destinationIds, navigateUpFallback);

        navController.addOnDestinationChangedListener(new ToolbarNavListener(toolbar, appBarConfiguration));
        toolbar.setNavigationOnClickListener(new NavigateUpListener(16, navController, appBarConfiguration));
    }

}
