/*
 * Renders the exercise the view model loaded, or its load error, onto the details fragment's
 * binding. bind runs again on every non-null exercise, so it must stand repeated calls: it
 * rebuilds the video pager only when the page list changed, and it sets the click listeners again
 * each time. The pager's page-change callback is kept on the fragment so that the old one can be
 * unregistered before a new adapter is set. Choices leave the screen as fragment results: the
 * locked-item request goes to the activity and the picked exercise to the parent.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

/** Shows a loaded exercise: title, description, its pages and tabs, the lock, the pick-mode button. */
object ExerciseDetailsBinder {

    const val PICK_RESULT = "key_pick_exercise_result"

    /** The exercise could not be loaded: the spinner stops and the error dialog tells why. */
    fun showError(fragment: ExerciseDetailsFragment, message: String) {
        fragment.binding?.progress?.visibility = View.GONE
        ErrorDialogFragment().apply { arguments = bundleOf("key_message" to message) }
            .show(fragment.childFragmentManager, "error_dialog_fragment_tag")
    }

    fun bind(fragment: ExerciseDetailsFragment, details: ExerciseDetails) {
        // Without a binding there is no view to fill, so the call does nothing.
        val binding = fragment.binding ?: return
        val viewModel = fragment.viewModel
        binding.progress?.visibility = View.GONE
        fragment.setupToolbar(details.name)
        binding.exerciseDescription.text = details.description
        binding.groupDescription?.visibility = if (details.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Pages are the correct videos first, then the common mistakes. For example, 3 videos and
        // 2 mistakes give pages 0–4, with the mistakes at 3 and 4.
        val pages = (details.videos + details.commonMistakes).map {
            VideoData(videoUrl = it.videoUrl, videoId = it.id, videoTitle = it.title, videoLabel = it.label, source = viewModel.source)
        }
        // Lists are compared by value, so an emission with the same pages keeps the adapter and
        // the current page.
        if ((binding.pager.adapter as? VideoPagerAdapter)?.videos != pages) {
            fragment.pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
            binding.pager.adapter = VideoPagerAdapter(fragment, pages, true, true, viewModel.openedFromPreview)
            // The saved page is clamped into range. With no pages, maxOf(-1, 0) keeps the upper
            // bound at 0, because coerceIn throws when max < min.
            binding.pager.setCurrentItem(viewModel.currentPosition.coerceIn(0, maxOf(pages.size - 1, 0)), false)
            fragment.pageChangeCallback = DetailsPageChangeCallback(fragment).also { binding.pager.registerOnPageChangeCallback(it) }
        }
        fragment.setupDots(pages.size, viewModel.currentPosition)
        // Tab 1 is hidden when the exercise has no common mistakes.
        binding.tabLayout.getTabAt(1)?.view?.visibility = if (details.commonMistakes.isEmpty()) View.GONE else View.VISIBLE
        if (fragment.isLockedForUser()) {
            fragment.showLockedOverlay()
            binding.layoutLockedExercise.setOnClickListener {
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "navigate_to_locked_item_result",
                    bundleOf("locked_item_id" to viewModel.lockedContentId)
                )
            }
        }
        // Sends the picked id and name to the parent under PICK_RESULT, then leaves the screen.
        binding.workoutAddExerciseBlock?.setOnClickListener {
            fragment.parentFragmentManager.setFragmentResult(
                PICK_RESULT,
                bundleOf("exercise_id" to details.exerciseId, "exercise_name" to details.name)
            )
            fragment.findNavController().popBackStack()
        }
    }
}
