/*
 * Forgot-password screen. The send button passes the email field's current text to
 * ForgotPasswordViewModel.resetPassword. While the view exists, every state the view model emits
 * drives the spinner, the result text and the text colour. The toolbar's navigation button pops
 * back with navigateUp. Because the fragment only renders state, a request keeps running in the
 * view model when the view is rebuilt, and the new view shows its latest state.
 */
package air.com.musclemotion.ui.login

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.MMToolbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import unnamed.BaseFragment

/** Asks the server to mail a password reset link to the email entered, and shows its answer. */
class ForgotPasswordFragment : BaseFragment() {

    /**
     * viewModels() scopes the instance to this fragment, so it outlives the fragment's view.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_forgot_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = ViewCompat.requireViewById<TextInputEditText>(view, R.id.edit_text_email)
        val result = ViewCompat.requireViewById<TextView>(view, R.id.tv_result)
        val progress = ViewCompat.requireViewById<View>(view, R.id.progress_view)
        ViewCompat.requireViewById<MMToolbar>(view, R.id.toolbar).setNavigationOnClickListener { findNavController().navigateUp() }
        // The text is read at tap time; an empty field is sent as an empty string, with no local
        // check.
        ViewCompat.requireViewById<View>(view, R.id.button_send).setOnClickListener { viewModel.resetPassword(email.text.toString()) }
        // Collecting in the view lifecycle's scope stops collection when the view is destroyed; a
        // recreated view starts a new collection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                progress.isVisible = state.isLoading
                // The server's message takes precedence over the error's. With neither, as in the
                // loading state, the text is cleared.
                result.text = state.message ?: state.error?.message
                // The error colour is used only when an error is present; a success message or an
                // empty state uses the primary text colour.
                result.setTextColor(requireContext().getColor(if (state.error != null) R.color.color_error else R.color.text_primary))
            }
        }
    }
}
