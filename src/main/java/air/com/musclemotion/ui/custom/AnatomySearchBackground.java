/*
 * Touch-catching view that tells taps apart from drags. A gesture that moves further than the
 * system touch slop from its start point is forwarded to modelSurface, and one that never does
 * invokes onTapOutside when it ends. The ACTION_DOWN itself is never forwarded, so the surface
 * first sees the move that crossed the slop.
 */
package air.com.musclemotion.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnatomySearchBackground extends View {
    public View modelSurface;
    public Function0<Unit> onTapOutside;

    public float downX;
    public float downY;
    public boolean dragging;
    public final int touchSlop;

    public AnatomySearchBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Slop in pixels for this display, read once. Distances up to and including it still count
        // as a tap.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final View getModelSurface() {
        return this.modelSurface;
    }

    public final Function0<Unit> getOnTapOutside() {
        return this.onTapOutside;
    }

    public final void setModelSurface(View view) {
        this.modelSurface = view;
    }

    public final void setOnTapOutside(Function0<Unit> callback) {
        this.onTapOutside = callback;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.dragging = false;
                // Returning true claims the gesture, so the later move, up and cancel events reach
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once dragging is set, it stays set until the gesture ends. Example with a slop
                // of 8: a down at (100,100) and a move to (103,104) give a distance of 5, so
                // nothing is forwarded. A move to (106,108) gives 10, so dragging becomes true and
                // that move is forwarded.
                if (!(this.dragging || ((float) Math.hypot(event.getX() - this.downX, event.getY() - this.downY)) <= this.touchSlop)) {
                    this.dragging = true;
                }
                if (this.dragging) {
                    View surface = this.modelSurface;
                    if (surface != null) {
                        surface.dispatchTouchEvent(event);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                break;
            // Cancel is handled the same as up.
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                return true;
        }
        // Up or cancel: a drag goes on to the model surface, otherwise it counts as a tap outside
        if (this.dragging) {
            View surface = this.modelSurface;
            if (surface != null) {
                surface.dispatchTouchEvent(event);
            }
        } else {
            Function0<Unit> callback = this.onTapOutside;
            if (callback != null) {
                callback.invoke();
            }
        }
        // Reset after every up or cancel, whether the gesture was a drag or a tap.
        this.dragging = false;
        return true;
    }

    public AnatomySearchBackground(Context context) {
        this(context, null);
    }
}
