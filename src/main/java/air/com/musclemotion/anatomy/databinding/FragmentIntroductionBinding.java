/*
 * Inflates the introduction screen and resolves its toolbar, progress bar, next and skip buttons
 * and page indicator once, exposing them as fields while the LinearLayout root is reachable only
 * through getRoot.
 */
package air.com.musclemotion.anatomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.custom.PageIndicatorView;

/**
 * View binding of fragment_introduction.xml.
 */
public final class FragmentIntroductionBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final MMToolbar toolbar;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final CustomRippleMaterialButton buttonNext;
    @NonNull
    public final PageIndicatorView fragmentsIndicator;
    @NonNull
    public final CustomRippleMaterialButton buttonSkip;

    /**
     * Each lookup casts the found view to its field's custom or platform type at the assignment.
     * The layout must therefore use those classes, or subclasses of them, under these ids, or
     * construction fails with ClassCastException.
     */
    private FragmentIntroductionBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        progress = root.findViewById(R.id.progress);
        buttonNext = root.findViewById(R.id.button_next);
        fragmentsIndicator = root.findViewById(R.id.fragments_indicator);
        buttonSkip = root.findViewById(R.id.button_skip);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root is cast to LinearLayout after the optional manual attachment to parent. This works
     * because inflate was called with attachToRoot false and so returned the layout's own root
     * rather than parent.
     */
    @NonNull
    public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentIntroductionBinding((LinearLayout) root);
    }
}
