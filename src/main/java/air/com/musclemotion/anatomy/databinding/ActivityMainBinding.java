/*
 * Inflates the main activity layout and hands back its root LinearLayout together with the
 * navigation host, toolbar and bottom navigation bar, so callers reach those views through one
 * object instead of their own lookups.
 */
package air.com.musclemotion.anatomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.custom.MMToolbar;

/**
 * View binding of activity_main.xml, the layout both activities show.
 */
public final class ActivityMainBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View navHost;
    @NonNull
    public final View toolbar;
    @NonNull
    public final BottomNavigationView bottomNavigation;

    private ActivityMainBinding(@NonNull LinearLayout root, @NonNull FragmentContainerView navHost,
                                @NonNull MMToolbar toolbar, @NonNull BottomNavigationView bottomNavigation) {
        this.root = root;
        this.navHost = navHost;
        this.toolbar = toolbar;
        this.bottomNavigation = bottomNavigation;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes produce no LayoutParams, so whoever adds
        // the view to a window or container supplies them. Each findViewById result is cast to the
        // constructor's parameter type, so a view of another class under one of these ids throws
        // ClassCastException here.
        final View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.nav_host),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.bottom_navigation));
    }
}
