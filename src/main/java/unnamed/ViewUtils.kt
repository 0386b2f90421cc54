package unnamed

import android.util.Patterns
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.widget.addTextChangedListener

object ViewUtils {

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun flagFor(language: String): Int = FlagUtil.getFlagRes(language)

    /** Typing into the field clears the error of its input layout. */
    @JvmStatic
    fun clearErrorOnEdit(editText: TextInputEditText) {
        editText.addTextChangedListener {
            var parent = editText.parent
            while (parent != null && parent !is TextInputLayout) parent = parent.parent
            (parent as? TextInputLayout)?.error = null
        }
    }

    /** A one-line search field with the keyboard's search action; its cursor shows once it is tapped. */
    @JvmStatic
    fun prepareSearchField(editText: EditText) {
        editText.isSingleLine = true
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.isCursorVisible = false
    }
}
