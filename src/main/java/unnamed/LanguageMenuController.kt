/*
 * Builds a focusable popup under the anchor with one row per language code, each labelled from the
 * language_names array and marked with its flag. A tap closes the popup and then reports the index
 * and code, and onDismiss runs whenever the popup closes. The popup is returned to the caller.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** The drop-down list of interface languages under the language button. */
object LanguageMenuController {

    fun showLanguageMenu(
        anchor: View,
        languages: Array<String>,
        onLanguageSelected: (Int, String) -> Unit,
        onDismiss: () -> Unit = {},
    ): PopupWindow {
        val context = anchor.context
        val names = context.resources.getStringArray(R.array.language_names)
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.bg_color)
        }
        val popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        languages.forEachIndexed { index, language ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_language, list, false) as TextView
            // Names are matched by index, so a language past the end of the array shows its code
            // instead.
            item.text = names.getOrElse(index) { language }
            item.setCompoundDrawablesRelativeWithIntrinsicBounds(FlagUtil.getFlagRes(language), 0, 0, 0)
            item.setOnClickListener {
                // The popup is closed before the choice is reported.
                popup.dismiss()
                onLanguageSelected(index, language)
            }
            list.addView(item)
        }
        popup.setOnDismissListener { onDismiss() }
        popup.showAsDropDown(anchor)
        return popup
    }
}
