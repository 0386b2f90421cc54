package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.animation.ValueAnimator
import androidx.fragment.app.Fragment

/** Moves the muscular overview's pager from [start] to [end] pixels below its anchor while its header unfolds (id 2). */
class AnimationUpdateListener(private val fragment: Fragment, private val start: Int, private val end: Int, private val id: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (id) {
            2 -> AnimationUpdateHandler.setTop(
                (fragment as MuscularOverviewFragment).binding?.viewPager,
                start + (end - start) * animation.animatedFraction
            )
        }
    }
}
