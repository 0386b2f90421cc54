/*
 * Takes touch events over from its children when a GestureDetector fed with SwipeGestureListener
 * reports a gesture, as long as one finger is down and no zoomable descendant is zoomed in. In
 * that case the swipe-down callback runs and the method returns true, so the framework cancels the
 * gesture for the children and sends its remaining events to this view. Each event passed to
 * onInterceptTouchEvent walks all descendants to check zoom.
 */
package air.com.musclemotion.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.SwipeGestureListener;
import unnamed.ZoomableView;

public final class SwipeDownGesturesInterceptorOverlay extends FrameLayout {

    public final GestureDetector gestureDetector;
    /**
     * Called with no arguments when a swipe is taken over; when null, the swipe is still
     * intercepted but nothing is called.
     */
    public Function0 onSwipeDownGestureListener;

    public SwipeDownGesturesInterceptorOverlay(Context context) {
        super(context);
        this.gestureDetector = new GestureDetector(this.getContext(), new SwipeGestureListener());
    }

    public SwipeDownGesturesInterceptorOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(this.getContext(), new SwipeGestureListener());
    }

    public SwipeDownGesturesInterceptorOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.gestureDetector = new GestureDetector(this.getContext(), new SwipeGestureListener());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector is fed every event before the other checks, so it sees the whole sequence
        // from the down event on.
        boolean gestureDetected = this.gestureDetector.onTouchEvent(ev);
        boolean isMultiTouch = ev.getPointerCount() > 1;
        Iterator<View> views = ViewGroupKt.getDescendants(this).iterator();

        // A swipe is ignored while any zoomable view is zoomed in.
        boolean isZoomed = false;
        while (views.hasNext()) {
            View view = views.next();
            if (!(view instanceof ZoomableView) && !(view instanceof CustomZoomLayout)) {
                continue;
            }

            ZoomableView zoomable = (ZoomableView) view;
            // The 0.01 margin keeps a view resting at its minimum zoom, give or take float
            // rounding, from counting as zoomed.
            if (zoomable.getZoom() - zoomable.getMinZoom() > 0.01) {
                isZoomed = true;
            }
        }

        // All three conditions must hold; a two-finger pinch or a zoomed view leaves the gesture
        // to the children.
        if (gestureDetected && !isMultiTouch && !isZoomed) {

            Function0 listener = this.onSwipeDownGestureListener;
            if (listener != null) {
                listener.invoke();
            }
            return true;

        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public final void setOnSwipeDownGestureListener(Function0<Unit> listener) {
        this.onSwipeDownGestureListener = listener;
    }
}
