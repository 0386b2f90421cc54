package air.com.musclemotion.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around the bone video of the older screens.
 */
public class CustomZoomLayout extends FrameLayout {

    public CustomZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
