package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Asks to switch the interface to the language in "bundle_language_code". On OK the language is
 * kept and applied, and the result "key_result" goes to the parent.
 */
class ChangeLanguageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val code = requireArguments().getString("bundle_language_code").orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_language)
            .setMessage(R.string.change_language_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok_caps) { _, _ ->
                LanguageUtil(App.getApp().preferences).language = code
                parentFragmentManager.setFragmentResult("key_result", bundleOf("bundle_language_code" to code))
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
            }
            .create()
    }
}
