/*
 * At the end of the header's unfold, the pager's top anchor is switched from the parent to the tab
 * card, and the fragment's animatorSet is released.
 */
package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

/** Once the muscular overview's header has unfolded, the pager is anchored below the tab card, [endHeight] below it. */
class AnimatorEndListener(private val fragment: Fragment, private val endHeight: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val overview = fragment as MuscularOverviewFragment
        // With the view already gone, nothing changes, and animatorSet is not cleared either.
        val binding = overview.binding ?: return
        val params = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        // Dropping the old top anchor leaves the card's bottom as the only constraint placing the
        // pager.
        params.topToTop = View.NO_ID
        params.topToBottom = binding.tabMaterialCard.id
        params.topMargin = endHeight
        // Setting the params again makes the view lay out with the new constraints.
        binding.viewPager.layoutParams = params
        overview.animatorSet = null
    }
}
