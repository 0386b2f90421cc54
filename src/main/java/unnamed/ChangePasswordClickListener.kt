/*
 * Routes the change-password screen's two buttons, chosen by id, to the fragment-scoped view
 * model, which is looked up again on each click.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.settings.my_profile.change_password.ChangePasswordFragment
import android.view.View
import androidx.core.view.ViewCompat
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider

/**
 * The change-password screen's buttons: 0 = Next checks the three fields (each shows its own
 * error) and, when all pass, sends the change; 1 = Forgot password asks for a reset link.
 */
class ChangePasswordClickListener(private val fragment: ChangePasswordFragment, private val id: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = ViewModelProvider(fragment)[ChangePasswordViewModel::class.java]
        when (id) {
            0 -> {
                val root = fragment.requireView()
                val current = ViewCompat.requireViewById<EditText>(root, R.id.edit_text_current_password).text.toString()
                val password = ViewCompat.requireViewById<EditText>(root, R.id.edit_text_password).text.toString()
                val confirm = ViewCompat.requireViewById<EditText>(root, R.id.edit_text_confirm_password).text.toString()
                // All three checks run before they are combined, with none skipped after a
                // failure, so every invalid field shows its error at once.
                val checks = listOf(
                    fragment.validateCurrentPassword(current),
                    fragment.validatePassword(password),
                    fragment.validateConfirmPassword(password, confirm),
                )
                if (checks.all { it }) {
                    // The new password and its confirmation are stored in the model first, because
                    // changePassword reads the new password from there.
                    viewModel.password = password
                    viewModel.confirmPassword = confirm
                    viewModel.changePassword(current)
                }
            }
            // The reset link goes to the email of the loaded profile.
            1 -> viewModel.sendResetPasswordEmail()
        }
    }
}
