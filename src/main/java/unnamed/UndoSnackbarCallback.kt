package unnamed

import air.com.musclemotion.ui.offline.DownloadsOfflineFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * The end of a removal's undo snackbar: unless it closed through its Undo action, the removal is
 * carried out.
 */
class UndoSnackbarCallback(
    private val fragment: Fragment,
    private val folderId: String,
    private val collectionId: String,
    private val entryId: String,
) : BaseTransientBottomBar.BaseCallback<MMSnackbar>() {

    override fun onDismissed(transientBottomBar: MMSnackbar?, event: Int) {
        if (event != DISMISS_EVENT_ACTION) {
            (fragment as DownloadsOfflineFragment).viewModel.commitRemoval(folderId, collectionId, entryId)
        }
    }
}
