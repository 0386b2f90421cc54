/*
 * Drives each frame of the enter-fullscreen animation: the animator's value, read as a fraction,
 * sets the player's height and top margin in its RelativeLayout parameters.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.animation.ValueAnimator
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

/** Entering fullscreen: the player grows from its inline height and its top margin shrinks to 0. */
class FullscreenEnterUpdateListener(
    private val startHeight: Int,
    private val targetHeight: Int,
    private val topMargin: Int,
    private val player: ConstraintLayout?,
    private val fragment: ExerciseDetailsFragment,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        // Does nothing if the player is null or its parent's params aren't RelativeLayout ones.
        val params = player?.layoutParams as? RelativeLayout.LayoutParams ?: return
        // E.g. start 600, target 1800, fraction 0.5 gives 600 + 600 = 1200.
        params.height = startHeight + ((targetHeight - startHeight) * fraction).toInt()
        params.topMargin = (topMargin * (1 - fraction)).toInt()
        player.layoutParams = params
        fragment.binding?.swipeDownOverlay?.requestLayout()
    }
}
