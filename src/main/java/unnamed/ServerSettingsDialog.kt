/*
 * Shows a text field filled with the stored server address, or with the default address when none
 * is stored. On save, the trimmed text is written back under the same preference key. Cancel
 * writes nothing.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.network.NetworkConstants
import android.app.Dialog
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Lets a tester point the app at another server ("sp_server"). */
class ServerSettingsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val input = EditText(requireContext()).apply {
            // The default only fills the field. Nothing reaches the preferences until save is
            // pressed.
            setText(preferences.getString(KEY_SERVER, NetworkConstants.getDefaultServerUrl()))
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.server_settings)
            .setView(input)
            .setPositiveButton(R.string.save) { _, _ ->
                preferences.edit().putString(KEY_SERVER, input.text.toString().trim()).apply()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        private const val KEY_SERVER = "sp_server"
        private const val TAG = "server_settings_dialog"

        /**
         * The dialog is added under one fixed tag.
         */
        fun show(fragmentManager: FragmentManager) = ServerSettingsDialog().show(fragmentManager, TAG)
    }
}
