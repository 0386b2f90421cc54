package unnamed

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

object EditTextUtils {
    /** A one-line field whose keyboard key submits a search. */
    @JvmStatic
    fun prepare(editText: AppCompatEditText) = configure(editText)

    @JvmStatic
    fun configure(editText: EditText) {
        editText.isSingleLine = true
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
}
