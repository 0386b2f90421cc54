package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.view.View
import androidx.navigation.fragment.NavHostFragment

/** The muscular overview's toolbar icons: back (id 0) and close (id 1, reports the muscle view first; on the first screen of its activity it leaves the activity). */
class HeaderClickListener(private val fragment: MuscularOverviewFragment, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> {
                fragment.trackMuscleView()
                val navController = NavHostFragment.findNavController(fragment)
                if (navController.previousBackStackEntry != null) navController.popBackStack() else fragment.requireActivity().finish()
            }
        }
    }
}
