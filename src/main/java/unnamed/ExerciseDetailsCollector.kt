/*
 * Returns the coroutine body for one selector. Each body collects one of the view model's
 * StateHolder flows and passes what it gets to the binder or to the fragment's views. Selectors 1
 * and 5–7 all collect the same exercise flow, and each fills and shows or hides its own section,
 * so a null exercise empties the list and hides the group. Selector 0 is the only one that
 * launches a child collector, for load errors, before it suspends on the exercise flow.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The details screen's collectors of its view model's state (selector): 0 the exercise (or the
 * failure to load it), 1 the general info, 2 fullscreen, 3 the requested orientation and the view
 * session, 4 the selected tab, 5 the active muscles, 6 the alternative exercises, 7 the enrichment
 * videos.
 */
@Suppress("FunctionName")
fun ExerciseDetailsCollector(fragment: ExerciseDetailsFragment, id: Int): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModel
    when (id) {
        0 -> {
            // Launched as a child so that it runs alongside the exercise collection below, which
            // suspends this body.
            launch { viewModel.loadError.flow.collect { message -> if (message != null) ExerciseDetailsBinder.showError(fragment, message) } }
            // A null exercise is skipped, so the spinner stays until details or an error arrive.
            viewModel.exercise.flow.collect { details -> if (details != null) ExerciseDetailsBinder.bind(fragment, details) }
        }
        1 -> viewModel.exercise.flow.collect { details ->
            (fragment.binding?.rvGeneralInfo?.adapter as? GeneralInfoAdapter)?.submitList(details?.generalInfo.orEmpty())
            fragment.binding?.groupGeneralInfo?.visibility = if (details?.generalInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        2 -> {
            // first is true only for the initial value: updateLayout gets false for it and true
            // for every later change.
            var first = true
            viewModel.fullscreenMode.flow.collect { enter ->
                fragment.updateLayout(enter, !first)
                first = false
            }
        }
        3 -> {
            // The controller is created only when none exists, so running this body again keeps
            // the existing session.
            if (fragment.playbackController == null) fragment.playbackController = DetailsSession(fragment)
            // 0 means no request. A positive value is passed as true and a negative one as false.
            viewModel.requestedOrientation.flow.collect { value ->
                if (value != 0) VideoFullscreen.requestOrientation(fragment.activity, value > 0)
            }
        }
        4 -> viewModel.selectedTab.flow.collect { tab ->
            val tabs = fragment.binding?.tabLayout
            // Tab ordinal equals tab position. A tab that is already selected is not selected
            // again.
            if (tabs != null && tabs.selectedTabPosition != tab.ordinal) tabs.selectTab(tabs.getTabAt(tab.ordinal))
        }
        5 -> viewModel.exercise.flow.collect { details ->
            (fragment.binding?.rvActiveMuscleGroups?.adapter as? ActiveMusclesAdapter)?.submit(details?.activeMuscles.orEmpty())
            fragment.binding?.groupActiveMuscles?.visibility = if (details?.activeMuscles.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        6 -> viewModel.exercise.flow.collect { details ->
            (fragment.binding?.rvAlternativeExercises?.adapter as? AlternativeExercisesAdapter)?.submit(details?.alternativeExercises.orEmpty())
            fragment.binding?.groupAlternativeExercises?.visibility =
                if (details?.alternativeExercises.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        7 -> viewModel.exercise.flow.collect { details ->
            val items = details?.enrichmentVideos.orEmpty().map {
                // The enrichment video's id fills both videoId and itemId.
                TheoryVideoItem(videoId = it.id, title = it.title, videoUrl = it.videoUrl, label = it.label, itemId = it.id)
            }
            (fragment.binding?.rvExpandYourKnowledge?.adapter as? ExpandKnowledgeAdapter)?.submit(items)
            fragment.binding?.groupExpandYourKnowledge?.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
