/*
 * Inflates the more-apps screen and exposes its FrameLayout root and the RecyclerView that lists
 * the entries.
 */
package air.com.musclemotion.anatomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import air.com.musclemotion.anatomy.R;

/**
 * View binding of fragment_more_apps.xml.
 */
public final class FragmentMoreAppsBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView rvMoreApps;

    private FragmentMoreAppsBinding(@NonNull FrameLayout root, @NonNull RecyclerView rvMoreApps) {
        this.root = root;
        this.rvMoreApps = rvMoreApps;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The RecyclerView is found under the inflated root and handed to the constructor. Parent
     * serves twice: first for LayoutParams during inflation, then, only when attachToParent is
     * true, as the container the root is added to.
     */
    @NonNull
    public static FragmentMoreAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_more_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMoreAppsBinding((FrameLayout) root, root.findViewById(R.id.rv_more_apps));
    }
}
