package unnamed

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/** Email checks of the profile fields. */
object EmailValidator {

    /** One line, with Done as the keyboard action. */
    @JvmStatic
    fun prepareInput(editText: EditText) {
        editText.isSingleLine = true
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    @JvmStatic
    fun isValid(email: String): Boolean = ViewUtils.isValidEmail(email)
}
