/*
 * Binds the load-state block included in the home screens, resolving its progress bar, error
 * container with message and retry button, and empty-state text under the block's own FrameLayout
 * root.
 */
package air.com.musclemotion.anatomy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import air.com.musclemotion.anatomy.R;

/**
 * View binding of layout_home_load_state.xml: the progress, error and empty views of a home list.
 */
public final class LayoutHomeLoadStateBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout layoutError;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final TextView tvEmpty;

    private LayoutHomeLoadStateBinding(@NonNull FrameLayout root, @NonNull ProgressBar progress,
                                       @NonNull LinearLayout layoutError, @NonNull TextView tvError,
                                       @NonNull Button btnRetry, @NonNull TextView tvEmpty) {
        this.root = root;
        this.progress = progress;
        this.layoutError = layoutError;
        this.tvError = tvError;
        this.btnRetry = btnRetry;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Works on a view already in the tree rather than inflating one. root must be the block's
     * FrameLayout, and the lookups search only its subtree, so a view with the same id elsewhere
     * in the host layout is never picked up.
     */
    @NonNull
    public static LayoutHomeLoadStateBinding bind(@NonNull View root) {
        return new LayoutHomeLoadStateBinding((FrameLayout) root, root.findViewById(R.id.progress),
                root.findViewById(R.id.layout_error), root.findViewById(R.id.tv_error),
                root.findViewById(R.id.btn_retry), root.findViewById(R.id.tv_empty));
    }
}
