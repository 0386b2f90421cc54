/*
 * Keeps a nested scrollable child working inside a ViewPager2 by deciding, for each touch gesture,
 * whether the nearest ViewPager2 ancestor may intercept it. onInterceptTouchEvent finds that
 * pager, reads its orientation and asks canChildScroll whether the single child can scroll along
 * that axis. If it can, a down event records the start point and blocks interception. Later move
 * events past the touch slop either release the gesture to the pager or keep it for the child. The
 * host never claims events itself, because every path ends in the superclass result.
 */
package air.com.musclemotion.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.ErrorHandler;

public final class NestedScrollableHost extends FrameLayout {

    public float touchStartX;
    public float touchStartY;
    /**
     * Distance in pixels a finger must travel before a move counts as a drag, scaled for the
     * display by ViewConfiguration.
     */
    public final int touchSlop;

    public NestedScrollableHost(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        // Only the first child is consulted; with no children every scroll check below returns
        // false.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private final ViewPager2 getParentViewPager() {
        // Walks up the parent chain until it finds a ViewPager2 or reaches a parent that is not a
        // View, such as the view root; in the second case null is returned.
        ViewParent parent = getParent();
        View v;
        if (parent instanceof View) {
            v = (View) parent;
        } else {
            v = null;
        }
        while (v != null && !(v instanceof ViewPager2)) {
            ViewParent p = v.getParent();
            if (p instanceof View) {
                v = (View) p;
            } else {
                v = null;
            }
        }

        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    /**
     * Orientation uses ViewPager2 values, horizontal or vertical. Direction is the negated
     * sign of delta: a finger moving right (delta +30) asks about direction -1. A delta of 0 gives
     * direction 0.
     */
    public final boolean canChildScroll(int orientation, float delta) {
        int direction = -((int) Math.signum(delta));
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = this.getChild();
                return child != null ? child.canScrollHorizontally(direction) : false;
            case ViewPager2.ORIENTATION_VERTICAL:
                child = this.getChild();
                return child != null ? child.canScrollVertically(direction) : false;
            default:
                // Any orientation other than the two ViewPager2 constants goes to
                // ErrorHandler.fail(), and false is returned if that call returns.
                ErrorHandler.fail();
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Probing with deltas -1 and 1 checks both directions; if the child cannot scroll
            // either way along the pager's axis, nothing is requested and the pager handles swipes
            // as usual.
            if (this.canChildScroll(orientation, -1.0F) || this.canChildScroll(orientation, 1.0F)) {
                // On down: record the start and claim the gesture until movement says otherwise.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    this.touchStartX = ev.getX();
                    this.touchStartY = ev.getY();
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    // Offsets are measured from the position stored on the down event.
                    float dx = ev.getX() - this.touchStartX;
                    float dy = ev.getY() - this.touchStartY;
                    boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // The component along the pager's axis is halved, so a drag counts as along
                    // that axis only when it is more than twice the cross component: with a
                    // horizontal pager, dx 40 and dy 25 give scaledDx 20 and scaledDy 25, so the
                    // gesture is treated as vertical.
                    float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
                    if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                        // Movement mostly across the pager's axis lifts the block so ancestors may
                        // intercept again; requestDisallowInterceptTouchEvent passes the flag up
                        // the parent chain.
                        if (isVpHorizontal == scaledDy > scaledDx) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // Along the pager's axis the child keeps the gesture only while it can
                            // still scroll in the drag's direction; at its edge the pager may take
                            // over and change page.
                            float delta = isVpHorizontal ? dx : dy;
                            if (this.canChildScroll(orientation, delta)) {
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
