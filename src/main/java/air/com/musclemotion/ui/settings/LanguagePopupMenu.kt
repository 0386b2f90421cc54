/*
 * Shows a language popup built from the language_values array. When a code is picked, it is
 * compared with the language currently stored in the app's preferences. ChangeLanguageDialog opens
 * only when the codes differ, with the code passed in the dialog's arguments. Picking the current
 * language does nothing.
 */
package air.com.musclemotion.ui.settings

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import unnamed.ChangeLanguageDialog
import unnamed.FragmentComponentHolder
import unnamed.LanguageMenuController
import unnamed.LanguageUtil

/**
 * Shows the interface languages under [anchor]. Picking another language than the current one
 * asks to switch to it (ChangeLanguageDialog).
 */
fun showLanguagePopupMenu(context: Context, anchor: View): PopupWindow =
    LanguageMenuController.showLanguageMenu(
        anchor = anchor,
        languages = context.resources.getStringArray(R.array.language_values),
        onLanguageSelected = { _, code ->
            val activity = FragmentComponentHolder.findActivity(context) as FragmentActivity
            if (code != LanguageUtil(App.getApp().preferences).language) {
                // The code travels under "bundle_language_code", and the dialog is shown with the
                // tag "change_language_dialog".
                ChangeLanguageDialog().apply { arguments = bundleOf("bundle_language_code" to code) }
                    .show(activity.supportFragmentManager, "change_language_dialog")
            }
        },
    )
