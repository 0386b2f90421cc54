/*
 * Inflates the home-details screen and pairs its RecyclerView with a binding of the included
 * load-state views, both resolved once when the binding is created.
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
 * View binding of fragment_home_details.xml: every item of one home list over the load-state views.
 */
public final class FragmentHomeDetailsBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView rvHomeDetails;
    @NonNull
    public final LayoutHomeLoadStateBinding loadState;

    private FragmentHomeDetailsBinding(@NonNull FrameLayout root, @NonNull RecyclerView rvHomeDetails,
                                @NonNull LayoutHomeLoadStateBinding loadState) {
        this.root = root;
        this.rvHomeDetails = rvHomeDetails;
        this.loadState = loadState;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Parent only supplies LayoutParams during inflation. Adding the root by hand afterwards,
     * rather than passing attachToRoot true, keeps the returned view the layout root, so the
     * FrameLayout cast holds. The nested binding sees only the views under the load_state id.
     */
    @NonNull
    public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_home_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHomeDetailsBinding((FrameLayout) root, root.findViewById(R.id.rv_home_details),
                LayoutHomeLoadStateBinding.bind(root.findViewById(R.id.load_state)));
    }
}
