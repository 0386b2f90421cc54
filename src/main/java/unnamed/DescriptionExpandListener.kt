/*
 * Animates the exercise description's height frame by frame while it expands.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.TextView

/** Grows the description to the animated height; at the end it wraps its full text. */
class DescriptionExpandListener(
    private val fragment: ExerciseDetailsFragment,
    private val readMore: TextView,
    private val animator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Frames are skipped once the screen's binding is gone.
        val description = fragment.binding?.exerciseDescription ?: return
        val params = description.layoutParams
        // Until the last frame the height is the animator's int value. On the last frame it
        // becomes WRAP_CONTENT, so later changes to the text still fit.
        params.height = if (animation.animatedFraction >= 1f) ViewGroup.LayoutParams.WRAP_CONTENT else animation.animatedValue as Int
        description.layoutParams = params
        if (animation.animatedFraction >= 1f) animator.removeAllUpdateListeners()
    }
}
