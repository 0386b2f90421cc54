/*
 * Wraps an already inflated video screen, resolving its toolbar title, back and video views, the
 * dots indicator and the ViewPager2 from the given root.
 */
package air.com.musclemotion.anatomy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import air.com.musclemotion.anatomy.R;

/**
 * View binding of fragment_video.xml, the video screen.
 */
public final class FragmentVideoBinding {

    @NonNull
    public final View root;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final View toolbarBack;
    @NonNull
    public final View toolbarVideo;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentVideoBinding(@NonNull View root) {
        this.root = root;
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.toolbarBack = root.findViewById(R.id.toolbar_back);
        this.toolbarVideo = root.findViewById(R.id.toolbar_video);
        this.dotsIndicator = root.findViewById(R.id.dots_indicator);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * There is no inflation here: the caller passes a view that already exists, and all five
     * lookups run against it in the constructor. Calling bind twice on one view yields two
     * bindings over the same widgets.
     */
    @NonNull
    public static FragmentVideoBinding bind(@NonNull View root) {
        return new FragmentVideoBinding(root);
    }
}
