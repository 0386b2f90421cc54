package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.view.View
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the muscular overview shows as its data comes: the muscle's name as the title and its
 * parts as tabs, or the error (id 0); the progress bar while it loads (id 1).
 */
@Suppress("FunctionName")
fun OverviewCollector(fragment: MuscularOverviewFragment, id: Int): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModel
    when (id) {
        0 -> {
            launch {
                viewModel.error.flow.collect { error -> if (error != null) fragment.setHeaderTitle(error.message.orEmpty()) }
            }
            viewModel.muscleState.flow.collect { muscle ->
                if (muscle != null) {
                    fragment.setHeaderTitle(muscle.name)
                    fragment.binding?.tabParts?.let { tabs -> showParts(tabs, muscle.parts) { viewModel.muscleCarouselClicks++ } }
                }
            }
        }
        1 -> viewModel.loading.flow.collect { loading ->
            fragment.binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }
}

/** Shows [parts] as the tabs of [tabs]; [onPicked] gets the position of each tab the user picks. */
fun showParts(tabs: TabLayout, parts: List<String>, onPicked: (Int) -> Unit) {
    tabs.clearOnTabSelectedListeners()
    tabs.removeAllTabs()
    parts.forEach { tabs.addTab(tabs.newTab().setText(it)) }
    tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onPicked(tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}
