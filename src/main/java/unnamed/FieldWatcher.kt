/*
 * Re-runs one sign-up field's validation after every edit, choosing the check by id. Only
 * afterTextChanged does any work.
 */
package unnamed

import air.com.musclemotion.ui.signup.SignUpWithEmailFragment
import android.text.Editable
import android.text.TextWatcher

/** Validates a sign-up field again while the user corrects it: 0 email, 1 full name, 2 password. */
class FieldWatcher(private val fragment: SignUpWithEmailFragment, private val id: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is validated as an empty string.
        val text = s?.toString() ?: ""
        when (id) {
            0 -> fragment.validateEmail(text)
            1 -> fragment.validateFullName(text)
            // Any other id does nothing.
            2 -> fragment.validatePassword(text)
        }
    }
}
