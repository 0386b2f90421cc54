/*
 * Builds an alert dialog from its arguments, falling back to stock strings for any that are
 * missing. A tap on close sends an empty bundle to the parent fragment manager under KEY_RESULT.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The app's error dialog: "key_title", "key_message" and "key_button_close_text" arguments. Its
 * button sets the fragment result "key_request_error_dialog".
 */
class ErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when no bundle was set at all, while a bundle that lacks single
        // keys is handled by the fallbacks.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("key_title") ?: getString(R.string.error))
            .setMessage(args.getString("key_message") ?: getString(R.string.something_went_wrong))
            .setPositiveButton(args.getString("key_button_close_text") ?: getString(R.string.close)) { _, _ ->
                parentFragmentManager.setFragmentResult(KEY_RESULT, Bundle.EMPTY)
            }
            .create()
    }

    companion object {
        const val KEY_RESULT = "key_request_error_dialog"
    }
}
