package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

/**
 * The end of the sub-joint overview's header animations: after unfolding (id 0) the pager is
 * anchored below the part tabs again; after folding (id 1) it stays at the top.
 */
class TransitionListener(private val fragment: Fragment, private val id: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val overview = fragment as SubJointFragment
        if (id == 0) {
            overview.binding?.let { binding ->
                val params = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
                params.topToTop = View.NO_ID
                params.topToBottom = binding.tabParts.id
                params.topMargin = 0
                binding.viewPager.layoutParams = params
            }
        }
        overview.animatorSet = null
    }
}
