/*
 * Lets the user pinch to scale this frame's children between 1x and 4x. Every touch goes to a
 * ScaleGestureDetector before normal dispatch. Its onScale callback multiplies the stored zoom by
 * the gesture's factor, clamps the result and applies it to each child about the pinch focus. That
 * single zoom field is the only state, and it is what getZoom reports.
 */
package air.com.musclemotion.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import unnamed.ZoomableView;

/**
 * A layout its user zooms with two fingers (between 1x and 4x); its content scales about the
 * pinch.
 */
public class CustomZoomLayout extends FrameLayout implements ZoomableView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private float zoom = MIN_ZOOM;
    private final ScaleGestureDetector scaleDetector;

    public CustomZoomLayout(Context context) {
        this(context, null);
    }

    public CustomZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped after multiplying: at 3.5x a factor of 1.2 gives 4.2, stored as 4, and
                // at 1x a factor of 0.8 gives 0.8, stored as 1.
                zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                for (int i = 0; i < getChildCount(); i++) {
                    // Every child gets the same pivot and scale, so all children zoom together.
                    getChildAt(i).setPivotX(detector.getFocusX());
                    getChildAt(i).setPivotY(detector.getFocusY());
                    getChildAt(i).setScaleX(zoom);
                    getChildAt(i).setScaleY(zoom);
                }
                return true;
            }
        });
    }

    /** Every touch also goes to the pinch detector; the content still gets its taps. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The detector's result is ignored, so children still receive every event, including the
        // events of a pinch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public float getZoom() {
        return zoom;
    }

    @Override
    public float getMinZoom() {
        return MIN_ZOOM;
    }
}
