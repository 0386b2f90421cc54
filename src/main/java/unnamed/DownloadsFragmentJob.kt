package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.offline.DownloadsOfflineFragment
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/** The downloads screen's work on its view's lifecycle, one per [id]. */
@Suppress("FunctionName")
fun DownloadsFragmentJob(
    fragment: DownloadsOfflineFragment,
    id: Int
): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModel
    when (id) {
        // Search results: each query's matches go to the search list, which shows while searching.
        0 -> viewModel.searchQueries.collect { query ->
            fragment.searchAdapter?.submitList(fragment.filterDownloads(query, viewModel.groups.value))
            if (viewModel.isSearchEnabled) fragment.binding?.recyclerView?.adapter = fragment.searchAdapter
        }
        // The next download chosen plays on the video screen, from its file.
        1 -> {
            val video = viewModel.openedDownloads.first()
            SafeNavigation.navigate(
                fragment.findNavController(),
                R.id.downloadsOfflineFragment,
                R.id.action_global_to_videoFragment,
                VideoDirections.toVideo(listOf(video), video.source.orEmpty(), video.videoTitle.orEmpty(), VideoPresentationContext.DEFAULT, 0),
                null
            )
        }
        // The list, once the view is started (its adapter is made by then): each collection followed by its downloads.
        2 -> viewModel.groups.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle).collect { groups ->
            fragment.downloadsAdapter?.submitList(groups.flatMap { listOf(it) + it.entries })
        }
        // Offline, with the downloads shown: progress while they are read, then a note if there are none.
        3 -> combine(viewModel.loading, viewModel.groups) { loading, groups -> loading to groups.isEmpty() }
            .collect { (loading, empty) ->
                fragment.binding?.progress?.visibility = if (loading) View.VISIBLE else View.GONE
                fragment.binding?.nothingDownloadedGroup?.visibility = if (!loading && empty) View.VISIBLE else View.GONE
            }
    }
}
