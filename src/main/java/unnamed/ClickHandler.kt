package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import android.view.View
import androidx.navigation.fragment.NavHostFragment

/** The sub-joint overview's toolbar icons: back (id 0) and close (id 1, reports the joint view first). */
class ClickHandler(private val fragment: SubJointFragment, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> {
                fragment.trackJointView()
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
