package unnamed

import air.com.musclemotion.anatomy.R
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** Tells that a request failed and offers to [retry] it. */
fun Fragment.showErrorDialog(retry: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.error)
        .setMessage(R.string.something_went_wrong)
        .setNegativeButton(R.string.close, null)
        .setPositiveButton(R.string.retry) { _, _ -> retry() }
        .show()
}
