package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * The details screen's fragment results (selector): 0 a locked item asks for the pricing screen,
 * 1/3/4 a download of a video started or its sheet closed.
 */
class FragmentResultHandler(private val fragment: ExerciseDetailsFragment, private val id: Int) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (id) {
            0 -> fragment.openPricingScreen(
                PricingScreenTriggerData(PricingEntryPointTrigger.EXERCISE_DETAILS, exerciseId = result.getString("locked_item_id"))
            )
            1, 3, 4 -> fragment.onDownloadVideoResult(requestKey, result)
        }
    }
}
