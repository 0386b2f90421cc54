package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves an overview's pager while its header folds: ids 0 (sub-joint) and 2 (muscle) slide it up
 * from [topY] to the top of the screen, id 1 (sub-joint) slides it down from the top to [topY].
 */
class AnimationUpdateHandler(private val topY: Int, private val fragment: Fragment, private val id: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        when (id) {
            0 -> setTop((fragment as SubJointFragment).binding?.viewPager, topY * (1 - fraction))
            1 -> setTop((fragment as SubJointFragment).binding?.viewPager, topY * fraction)
            2 -> setTop((fragment as MuscularOverviewFragment).binding?.viewPager, topY * (1 - fraction))
        }
    }

    companion object {
        /** Places [pager] [top] pixels below the top it is anchored to. */
        @JvmStatic
        fun setTop(pager: ViewPager2?, top: Float) {
            pager ?: return
            val params = pager.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = top.toInt()
            pager.layoutParams = params
        }
    }
}
