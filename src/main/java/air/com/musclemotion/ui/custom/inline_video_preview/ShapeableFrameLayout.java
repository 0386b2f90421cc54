/*
 * A FrameLayout whose background and clip follow a material shape once setShapeAppearanceModel is
 * called. Until then it behaves as a plain frame.
 */
package air.com.musclemotion.ui.custom.inline_video_preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A frame whose children are clipped to a material shape (e.g. rounded corners).
 */
public class ShapeableFrameLayout extends FrameLayout {

    public ShapeableFrameLayout(Context context) {
        super(context);
    }

    public ShapeableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        setBackground(new MaterialShapeDrawable(model));
        // Children are clipped to the outline, which the default outline provider takes from the
        // shape background set above.
        setClipToOutline(true);
    }
}
