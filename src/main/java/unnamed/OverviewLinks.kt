package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Where the links of an anatomy overview's pages lead: a video opens the video screen, an
 * exercise the exercise details, in the navigation that shows the overview (inside the anatomy
 * sheet, the sheet's own).
 */
object OverviewLinks {
    const val SECTION = "anatomy"

    @JvmStatic
    fun openVideo(page: Fragment, videoId: String, inSheet: Boolean) {
        val context = if (inSheet) VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION else VideoPresentationContext.DEFAULT
        NavHostFragment.findNavController(page).navigate(
            R.id.videoFragment,
            VideoArgs.build(arrayListOf(videoId), SECTION, videoId, context, 0)
        )
    }

    @JvmStatic
    fun openExercise(page: Fragment, exerciseId: String) {
        NavHostFragment.findNavController(page).navigate(
            R.id.action_global_to_ExerciseDetailsFragment,
            ExerciseArgs.create(exerciseId, null, null, false, null, null)
        )
    }
}
