/*
 * Finishes leaving fullscreen when the animator ends: clears the fragment's animator, lays the
 * page out inline, hides the empty view and re-lays the tabs if the player sits in the main
 * layout.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

/** When leaving fullscreen ends, the player goes back into the page below the tabs. */
class FullscreenExitAnimatorListener(
    private val fragment: ExerciseDetailsFragment,
    private val player: ConstraintLayout?,
    private val mainLayout: ConstraintLayout?,
    private val tabsWrapper: CardView?,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.animator = null
        fragment.updateLayout(false, false)
        fragment.binding?.emptyView?.visibility = View.GONE
        // The tabs are re-laid out only when the player is a direct child of mainLayout.
        if (player?.parent == mainLayout) tabsWrapper?.requestLayout()
    }
}
