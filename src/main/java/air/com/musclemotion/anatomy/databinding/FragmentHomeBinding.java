/*
 * Inflates the home screen and ties together the RecyclerView of home sections and a nested
 * binding of the included load-state views, so both are reached through one object.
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
 * View binding of fragment_home.xml: the list of home sections over the load-state views.
 */
public final class FragmentHomeBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView rvHome;
    @NonNull
    public final LayoutHomeLoadStateBinding loadState;

    private FragmentHomeBinding(@NonNull FrameLayout root, @NonNull RecyclerView rvHome,
                                @NonNull LayoutHomeLoadStateBinding loadState) {
        this.root = root;
        this.rvHome = rvHome;
        this.loadState = loadState;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The load-state binding is built from the view with id load_state, so its own lookups search
     * only under that included view. The inflate-then-add order keeps root as the inflated
     * FrameLayout even when attachToParent is true.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHomeBinding((FrameLayout) root, root.findViewById(R.id.rv_home),
                LayoutHomeLoadStateBinding.bind(root.findViewById(R.id.load_state)));
    }
}
