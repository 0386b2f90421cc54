package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.fragment.app.Fragment

/** The muscular overview's header has folded away (id 1): the pager stays at the top, the animation is over. */
class AnimationEndListener(private val fragment: Fragment, private val id: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (id) {
            1 -> (fragment as MuscularOverviewFragment).animatorSet = null
        }
    }
}
