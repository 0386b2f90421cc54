/*
 * Adapts a no-argument callback to TextWatcher, so callers react only after edits.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/** Runs [onChange] after each change of the text. */
class TextChangeHandler(private val onChange: () -> Unit) : TextWatcher {
    /**
     * The earlier hooks do nothing, and onChange receives no text.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = onChange()
}
