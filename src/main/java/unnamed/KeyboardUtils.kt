package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    /** The keyboard opens when the field gains focus and closes when it loses it. */
    @JvmStatic
    fun setupKeyboardHandling(editText: EditText) {
        editText.setOnFocusChangeListener { view, hasFocus ->
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (hasFocus) imm.showSoftInput(view, 0) else imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
