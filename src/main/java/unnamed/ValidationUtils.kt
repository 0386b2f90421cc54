package unnamed

import com.google.android.material.textfield.TextInputEditText

/** The sign-up form's rules and field set-up. */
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
}
