package unnamed

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** Password field helpers. */
object ValidationUtils {

    private const val MIN_PASSWORD_LENGTH = 6

    /** Gives the field's input layout the show/hide password toggle. */
    @JvmStatic
    fun attachPasswordToggle(editText: EditText) {
        var parent = editText.parent
        while (parent != null && parent !is TextInputLayout) parent = parent.parent
        (parent as? TextInputLayout)?.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
    }

    /** At least six characters. */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean = (password?.length ?: 0) >= MIN_PASSWORD_LENGTH
}
