package unnamed

import android.content.res.Resources
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Recognises a swipe down: a mostly vertical downward drag of at least MIN_DISTANCE_DP, or a
 * downward fling. Taps and other moves are not claimed.
 */
class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val start = e1 ?: return false
        return isSwipeDown(e2.x - start.x, e2.y - start.y, MIN_DISTANCE_DP * density)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
        velocityY > 0 && abs(velocityY) > abs(velocityX)

    private fun isSwipeDown(dx: Float, dy: Float, minDistance: Float) = dy >= minDistance && dy > abs(dx)

    private val density: Float get() = Resources.getSystem().displayMetrics.density

    private companion object {
        const val MIN_DISTANCE_DP = 48f
    }
}
