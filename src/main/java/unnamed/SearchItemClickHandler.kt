package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.search.SearchFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

/**
 * A tap on a search result: the query counts as a search made; an exercise opens its details, a
 * muscle or joint opens in the anatomy screen, which the search returns to with the item's id.
 */
class SearchItemClickHandler(private val fragment: SearchFragment) : (SearchResultItem) -> Unit {

    override fun invoke(item: SearchResultItem) {
        val query = SearchFragment.getQuery(fragment)
        if (query.isNotEmpty()) {
            SearchFragment.startJob(fragment, query, fragment.viewModel.pickedTag.toString())
        }
        val exerciseId = item.exerciseId
        if (exerciseId != null) {
            SearchFragment.logDetails(item)
            SearchFragment.openExercise(fragment, exerciseId)
            return
        }
        val itemId = item.muscleId ?: item.jointId ?: return
        if (item.muscleId != null) SearchFragment.logAddToRecently(item) else SearchFragment.logHead(item)
        NavHostFragment.findNavController(fragment).popBackStack(R.id.AnatomyFragment, false)
        fragment.parentFragmentManager.setFragmentResult("item_selection_result", bundleOf("key_selected_item_id" to itemId))
    }
}
