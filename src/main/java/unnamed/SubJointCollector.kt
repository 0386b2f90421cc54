package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * What the sub-joint overview shows as its data comes: the progress bar while it loads (id 0);
 * the joint's name as the title, in the sheet's header inside the sheet, and its parts as tabs
 * (id 1); the error as the title (id 2).
 */
@Suppress("FunctionName")
fun SubJointCollector(fragment: SubJointFragment, id: Int): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModel
    when (id) {
        0 -> viewModel.loading.state.collect { loading ->
            fragment.binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        }
        1 -> viewModel.jointInfo.state.collect { joint ->
            if (joint != null) {
                showTitle(fragment, joint.name)
                fragment.binding?.tabParts?.let { tabs -> showParts(tabs, joint.parts.map { it.name }) { viewModel.selectedPart.value = it } }
            }
        }
        2 -> viewModel.error.state.collect { error -> if (error != null) showTitle(fragment, error.message.orEmpty()) }
    }
}

private fun showTitle(fragment: SubJointFragment, title: String) {
    if (fragment.viewModel.showToolbar) {
        var parent = fragment.parentFragment
        while (parent != null && parent !is SheetController) {
            parent = parent.parentFragment
        }
        (parent as? SheetController)?.setBottomSheetTitle(title)
    } else {
        fragment.binding?.toolbarTitle?.text = title
    }
}
