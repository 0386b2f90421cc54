package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.constraintlayout.widget.ConstraintLayout

/** When entering fullscreen ends, the player fills the screen and the placeholder goes. */
class FullscreenEnterAnimatorListener(
    private val player: ConstraintLayout?,
    private val fragment: ExerciseDetailsFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.animator = null
        fragment.updateLayout(true, false)
        player?.requestLayout()
    }
}
