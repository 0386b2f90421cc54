package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/** The video screen's view result (id 2): the origin and insertion video was watched, how long of how much. */
class ResultListener(private val fragment: Fragment, private val id: Int) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (id) {
            2 -> (fragment as MuscularOverviewFragment).viewModel.apply {
                originInsertionViewed = true
                originInsertionVideoLength = result.getInt("key_video_length")
                originInsertionViewTime = result.getInt("key_video_view_time")
            }
        }
    }
}
