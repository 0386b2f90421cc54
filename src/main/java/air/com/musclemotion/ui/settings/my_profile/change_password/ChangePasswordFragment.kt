/*
 * Runs the change-password screen. It collects two view-model state flows that drive the progress
 * bar and inputs, maps server errors onto the password field and goes back on success. The
 * validate methods are public and are invoked from outside, by click listeners and text watchers
 * that are given this fragment. Each validate method marks its field, and on its field's first
 * failure it attaches a watcher so later edits re-run validation. Binding and watchers belong to
 * one view and are reset together in onDestroyView.
 */
package air.com.musclemotion.ui.settings.my_profile.change_password

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.anatomy.databinding.FragmentChangePasswordBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.ChangePasswordClickListener
import unnamed.ChangePasswordViewModel
import unnamed.Lce
import unnamed.Logger
import unnamed.PasswordTextWatcher
import unnamed.ValidationUtils
import unnamed.showErrorDialog

@AndroidEntryPoint
class ChangePasswordFragment : Fragment() {
    private var binding: FragmentChangePasswordBinding? = null

    @Inject
    lateinit var logger: Logger
    /**
     * Created lazily on the first failed validation of its field and then kept, so each view gets
     * at most one watcher per field.
     */
    private var currentPasswordWatcher: PasswordTextWatcher? = null
    private var passwordWatcher: PasswordTextWatcher? = null
    private var confirmPasswordWatcher: PasswordTextWatcher? = null

    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ActionBarHost)?.apply {
            setActionBarTitle(getString(R.string.change_password_caps))
        }

        // Both collectors use the view lifecycle scope; flowWithLifecycle pauses collection while
        // the view is below STARTED and stops it when the view is destroyed.
        with(viewLifecycleOwner.lifecycleScope) {
            launch {

                viewModel.resetPasswordState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                    when (it) {
                        is Lce.Loading -> {
                            binding?.progress?.visibility = View.VISIBLE
                            // Next stays disabled until an Error or Content state re-enables it.
                            binding?.buttonNext?.isEnabled = false
                        }

                        is Lce.Error -> {
                            showErrorDialog(it.retry)

                            binding?.progress?.visibility = View.GONE
                            binding?.buttonNext?.isEnabled = true
                        }

                        is Lce.Content -> {
                            binding?.progress?.visibility = View.GONE
                            binding?.buttonNext?.isEnabled = true

                            // A non-empty errorMap means the request returned field errors; a null
                            // or empty map counts as success.
                            if (it.data.errorMap?.isNotEmpty() == true) {
                                var error = ""
                                var isConfirmPasswordProcessed = false
                                // The current field text is copied into the view model so
                                // validateConfirmPassword below checks what is on screen.
                                viewModel.password = binding?.inputLayoutPassword?.editText?.text.toString()
                                viewModel.confirmPassword = binding?.inputLayoutConfirmPassword?.editText?.text.toString()
                                // Every message under "password" is joined with newlines.
                                // "invalidpassword" becomes the localized text and any other code
                                // is shown as received; e.g. ["invalidpassword", "tooWeak"] gives
                                // "<password_incorrect>\ntooWeak".
                                it.data.errorMap?.get("password")?.asIterable()?.forEach { passwordError ->
                                    if (error.isEmpty().not()) error += "\n"

                                    when (passwordError) {
                                        "invalidpassword" -> {
                                            error += getString(R.string.password_incorrect)
                                            // Confirm-password validation runs at most once per
                                            // emission, however many "invalidpassword" codes
                                            // arrive.
                                            if (!isConfirmPasswordProcessed) {
                                                validateConfirmPassword(viewModel.password ?: "", viewModel.confirmPassword ?: "")
                                                isConfirmPasswordProcessed = true
                                            }
                                        }

                                        else -> {
                                            error += passwordError
                                        }
                                    }
                                }

                                binding?.inputLayoutPassword?.error = error
                            } else {
                                // Success with no field errors leaves the screen through the back
                                // dispatcher.
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                }
            }

            launch {

                viewModel.profileState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                    // This collector shares the progress view with the one above, so whichever
                    // state arrived last decides its visibility.
                    binding?.progress?.visibility = if (it is Lce.Loading) View.VISIBLE else View.GONE
                    binding?.inputLayoutCurrentPassword?.isEnabled = it !is Lce.Loading

                    if (it is Lce.Error) {
                        showErrorDialog(it.retry)
                    }
                }
            }
        }

        // Both buttons use the same listener class and differ only by the integer passed.
        binding?.buttonForgotPassword?.setOnClickListener(
            ChangePasswordClickListener(
                this@ChangePasswordFragment, 1
            )
        )

        binding?.buttonNext?.setOnClickListener(
            ChangePasswordClickListener(
                this@ChangePasswordFragment, 0
            )
        )

        binding?.editTextPassword?.let { ValidationUtils.attachPasswordToggle(it) }
        binding?.editTextCurrentPassword?.let { ValidationUtils.attachPasswordToggle(it) }
        binding?.editTextConfirmPassword?.let { ValidationUtils.attachPasswordToggle(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The next view's fields get watchers of their own on their first failure.
        currentPasswordWatcher = null
        passwordWatcher = null
        confirmPasswordWatcher = null
    }


    /**
     * Passes at three or more characters, and null is treated as "": "ab" fails and "abc" passes.
     * On failure it shows the error and hint and adds a watcher once. On success it disables the
     * error and hides the hint.
     */
    fun validateCurrentPassword(password: String?): Boolean {
        val isValid = (password ?: "").length >= 3

        if (!isValid) {
            binding?.inputLayoutCurrentPassword?.isErrorEnabled = true
            binding?.inputLayoutCurrentPassword?.error = getString(R.string.password_incorrect)
            binding?.tvHintCurrentPassword?.visibility = View.VISIBLE

            if (currentPasswordWatcher == null) {
                currentPasswordWatcher = PasswordTextWatcher(this@ChangePasswordFragment, 1)
                binding?.editTextCurrentPassword?.addTextChangedListener(currentPasswordWatcher)
            }
        } else {
            binding?.inputLayoutCurrentPassword?.isErrorEnabled = false
            binding?.tvHintCurrentPassword?.visibility = View.GONE
        }

        return isValid
    }

    /**
     * Requires both ValidationUtils.isValidPassword and exact equality, so "abc123" against
     * "abc124" fails even when the first is valid. On success the hint becomes INVISIBLE, so it
     * keeps its layout space, unlike the GONE used for the current-password hint.
     */
    fun validateConfirmPassword(password: String?, confirmPassword: String?): Boolean {
        val isValid = ValidationUtils.isValidPassword(password) && password == confirmPassword

        if (!isValid) {
            binding?.inputLayoutConfirmPassword?.isErrorEnabled = true
            val text = getString(R.string.password_do_not_match)
            binding?.inputLayoutConfirmPassword?.error = text
            binding?.tvHintValidConfirmPassword?.text = text
            binding?.tvHintValidConfirmPassword?.visibility = View.VISIBLE

            if (confirmPasswordWatcher == null) {
                confirmPasswordWatcher = PasswordTextWatcher(this@ChangePasswordFragment, 0)
                binding?.editTextConfirmPassword?.addTextChangedListener(confirmPasswordWatcher)
            }
        } else {
            binding?.inputLayoutConfirmPassword?.isErrorEnabled = false
            binding?.tvHintValidConfirmPassword?.visibility = View.INVISIBLE
        }

        return isValid
    }

    /**
     * The hint is always visible. On failure it shows the error text in the error colour, and on
     * success it goes back to the neutral grey text. Only the input layout's error is switched off
     * on success.
     */
    fun validatePassword(password: String?): Boolean {
        val isValid = ValidationUtils.isValidPassword(password)

        if (!isValid) {
            binding?.inputLayoutPassword?.isErrorEnabled = true
            binding?.inputLayoutPassword?.error = getString(R.string.password_must_contain_at_least_6_characters)
            binding?.tvHintValidPassword?.text = getString(R.string.password_must_contain_at_least_6_characters)
            binding?.tvHintValidPassword?.setTextColor(requireContext().getColor(R.color.color_error))

            if (passwordWatcher == null) {
                passwordWatcher = PasswordTextWatcher(this@ChangePasswordFragment, 2)
                binding?.editTextPassword?.addTextChangedListener(passwordWatcher)
            }
        } else {
            binding?.inputLayoutPassword?.isErrorEnabled = false
            binding?.tvHintValidPassword?.text = getString(R.string.at_least_6_characters)
            binding?.tvHintValidPassword?.setTextColor(requireContext().getColor(R.color.grey_30))
        }

        return isValid
    }
}
