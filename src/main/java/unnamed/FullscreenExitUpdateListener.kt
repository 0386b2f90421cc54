/*
 * Runs each frame of the exit-fullscreen animation, reading the player container from the
 * fragment's binding every time and moving its height and top margin toward their inline values.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.animation.ValueAnimator
import android.widget.RelativeLayout

/** Leaving fullscreen: the player shrinks to its inline height and moves down below the tabs. */
class FullscreenExitUpdateListener(
    private val startHeight: Int,
    private val targetHeight: Int,
    private val finalTopMargin: Int,
    private val overlayMarginTop: Int,
    private val fragment: ExerciseDetailsFragment,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        // Stops quietly when the binding or the container is null.
        val player = fragment.binding?.playerPagerContainer ?: return
        val params = player.layoutParams as? RelativeLayout.LayoutParams ?: return
        // The height ends at targetHeight plus overlayMarginTop; e.g. start 1800, target 600,
        // overlay 40, fraction 0.5 gives 1800 + (640 − 1800)·0.5 = 1220.
        params.height = startHeight + ((targetHeight + overlayMarginTop - startHeight) * fraction).toInt()
        // The margin grows from 0 to finalTopMargin.
        params.topMargin = (finalTopMargin * fraction).toInt()
        player.layoutParams = params
    }
}
