/*
 * Runs one of the sign-up screen's actions, picked by the id the listener was made with: going
 * back, the Google prompt, email sign-up, Facebook log-in, or the language menu. Any other id does
 * nothing.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment
import android.view.View
import androidx.navigation.fragment.findNavController

/** The sign-up screen's click handlers, one per [id]. */
class SignUpClickListener(private val fragment: SignUpWithEmailFragment, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> fragment.findNavController().navigateUp()
            3 -> fragment.viewModel.showGoogleOneTapUI()
            // Sign up: every field shows its own error; the request goes only when all pass.
            4 -> fragment.binding?.let {
                // Once the view is gone, binding is null and the tap is ignored.
                val fullName = it.editTextFullName.text.toString()
                val email = it.editTextEmail.text.toString()
                val password = it.editTextPassword.text.toString()
                val isFullNameValid = fragment.validateFullName(fullName)
                val isEmailValid = fragment.validateEmail(email)
                val isPasswordValid = fragment.validatePassword(password)
                // The argument order of signUp differs from the order the fields are read in:
                // email, password, then name.
                if (isFullNameValid && isEmailValid && isPasswordValid) fragment.signUp(email, password, fullName)
            }
            5 -> fragment.facebookAuthCallback.logIn()
            6 -> {
                // The arrow turns 180 degrees while the menu is open and returns to 0 when the
                // menu is dismissed. The popup is kept on the fragment.
                fragment.rotateArrow(180f)
                // Every entry of language_values is offered. A choice passes its value to
                // changeLanguage, and the index is ignored.
                fragment.popupWindow = LanguageMenuController.showLanguageMenu(
                    anchor = view,
                    languages = fragment.resources.getStringArray(R.array.language_values),
                    onLanguageSelected = { _, language -> fragment.changeLanguage(language) },
                    onDismiss = { fragment.rotateArrow(0f) },
                )
            }
        }
    }
}
