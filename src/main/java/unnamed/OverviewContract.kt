package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator

/**
 * An anatomy overview as the sheet that shows it drives it: when the sheet expands, the overview
 * folds its header away ([animateCollapse], also named [animateOut]) together with the sheet's
 * title animator; when the sheet returns to its resting height it unfolds it ([animateExpand],
 * also named [animateIn]). Each overview implements one pair of names.
 */
interface OverviewContract {
    val isBackNavigable: Boolean get() = false

    /** The running header animation, if any. */
    var animatorSet: AnimatorSet?

    fun transitionAnimator(): AnimatorSet? = animatorSet

    fun animateExpand(valueAnimatorTextSize: ValueAnimator) = animateIn(valueAnimatorTextSize)

    fun animateCollapse(valueAnimatorTextSize: ValueAnimator) = animateOut(valueAnimatorTextSize)

    fun animateIn(transitionsAnimatorSet: ValueAnimator?) {
        transitionsAnimatorSet?.let { animateExpand(it) }
    }

    fun animateOut(transitionsAnimatorSet: ValueAnimator?) {
        transitionsAnimatorSet?.let { animateCollapse(it) }
    }
}
