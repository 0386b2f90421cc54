package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Asks to confirm a change of email, with the texts in its arguments ("title_key", "message_key",
 * "cancel_button_text_key", "confirm_button_text_key"). The answer goes to the parent as the
 * result "confirmation_result", a Boolean under [KEY_RESULT].
 */
class SwitchEmailDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title_key"))
            .setMessage(args.getString("message_key"))
            .setNegativeButton(args.getString("cancel_button_text_key")) { _, _ -> answer(false) }
            .setPositiveButton(args.getString("confirm_button_text_key")) { _, _ -> answer(true) }
            .create()
    }

    private fun answer(confirmed: Boolean) {
        parentFragmentManager.setFragmentResult("confirmation_result", bundleOf(KEY_RESULT to confirmed))
    }

    companion object {
        const val KEY_RESULT = "key_result"
    }
}
