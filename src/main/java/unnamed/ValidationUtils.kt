package unnamed

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The forms' rules and field set-up. */
object ValidationUtils {

    /** The shortest password the server takes. */
    private const val MIN_PASSWORD_LENGTH = 6

    @JvmStatic
    fun setupField(editText: TextInputEditText) = ViewUtils.clearErrorOnEdit(editText)

    @JvmStatic
    fun flagResource(language: String): Int = FlagUtil.getFlagRes(language)

    @JvmStatic
    fun isEmailValid(email: String): Boolean = ViewUtils.isValidEmail(email)

    @JvmStatic
    fun isPasswordValid(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH

    /** The same rule as [isPasswordValid]; no password is not valid. */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean = isPasswordValid(password.orEmpty())

    /** Gives the field's input layout the show/hide password toggle. */
    @JvmStatic
    fun attachPasswordToggle(editText: EditText) {
        var parent = editText.parent
        while (parent != null && parent !is TextInputLayout) parent = parent.parent
        (parent as? TextInputLayout)?.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
    }
}
