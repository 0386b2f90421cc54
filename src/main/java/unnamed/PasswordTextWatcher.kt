/*
 * Checks one field of the change-password form again after each edit, choosing the fragment's
 * validator by the id given at construction.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.settings.my_profile.change_password.ChangePasswordFragment
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.view.ViewCompat

/**
 * Checks a change-password field again as it is edited: 0 = the confirmation, 1 = the current
 * password, 2 = the new password.
 */
class PasswordTextWatcher(private val fragment: ChangePasswordFragment, private val id: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Once the fragment's view is gone there is nothing to check, so edits after that are
        // ignored.
        val root = fragment.view ?: return
        when (id) {
            // The confirmation check gets the password field's current text, read afresh on each
            // edit, together with the edited text.
            0 -> fragment.validateConfirmPassword(
                ViewCompat.requireViewById<EditText>(root, R.id.edit_text_password).text.toString(),
                s.toString(),
            )
            1 -> fragment.validateCurrentPassword(s.toString())
            2 -> fragment.validatePassword(s.toString())
        }
    }
}
