package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** On the overview's first creation (id 5), the muscle, once loaded, is marked viewed. */
@Suppress("FunctionName")
fun LaunchTask(fragment: MuscularOverviewFragment, isFirstCreation: Boolean, id: Int): suspend CoroutineScope.() -> Unit = {
    when (id) {
        5 -> if (isFirstCreation) {
            val muscle = fragment.viewModel.muscleState.flow.filterNotNull().first()
            ViewedItems.markViewed(muscle.id, true)
        }
    }
}
