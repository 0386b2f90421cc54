/*
 * Runs the login screen. onCreate reads the onboarding flow and the welcome flag from the
 * arguments, onCreateView binds the views by hand into a LoginBinding, and onViewCreated uses that
 * binding to set texts, click listeners and three collectors on LoginViewModel flows. Email,
 * Facebook and Google sign-in all pass the device id and the current language to the view model.
 * When a field fails validation, it shows an inline error and attaches one re-validating
 * TextWatcher to that field. A language picker changes the app locale and records the change in a
 * companion flag shared by all instances.
 */
package air.com.musclemotion.ui.login

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController
import com.facebook.GraphRequest
import com.facebook.login.LoginResult as FacebookLoginResult
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.AnalyticsLogger
import unnamed.AnalyticsSource
import unnamed.ClickUtils
import unnamed.DeviceIds
import unnamed.ErrorDialogFragment
import unnamed.ErrorInfo
import unnamed.ErrorReporter
import unnamed.LanguageMenuController
import unnamed.LocaleHelper
import unnamed.LoginBaseFragment
import unnamed.LoginBinding
import unnamed.LoginViewModel
import unnamed.ViewFinder
import unnamed.ViewUtils
import unnamed.WelcomeBottomSheet

/**
 * logTag is overridden here, and logger, loginManager, callbackManager, facebookAuthCallback,
 * tryLoginWithEmailPassword, handleLoginEvent, openServerSettings and initLoginState are used
 * without being declared in this class.
 */
@AndroidEntryPoint
class LoginFragment : LoginBaseFragment() {

    /**
     * Holds a value only between a successful onCreateView and onDestroyView; it stays null when a
     * required view is missing. Every access goes through ?., so calls outside that window do
     * nothing.
     */
    private var binding: LoginBinding? = null
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Each watcher stays null until its field first fails validation. The null check in the
     * validators relies on this so that only one watcher is attached per view. onDestroyView
     * resets both, so a recreated view gets new watchers.
     */
    private var emailWatcher: TextWatcher? = null
    private var passwordWatcher: TextWatcher? = null

    private var popupWindow: PopupWindow? = null
    /**
     * Starts as the returning flow and is replaced in onCreate from the arguments.
     */
    private var onboardingFlow: String = ARG_KEY_ONBOARDING_FLOW_RETURNING
    private var isNeedShowWelcomePopUp = false

    override val logTag: String = "LoginFragment"

    /**
     * Does nothing when the selected tag equals the stored one; for example, picking "en" while
     * settings hold "en" changes nothing. Otherwise it stores the new tag, sets the shared flag,
     * applies the tag as the application locale and reports it to analytics.
     */
    fun changeLanguage(language: String) {
        if (language != viewModel.settings.language) {
            logger.d(logTag, "Language changed | from: ${viewModel.settings.language}, to: $language, isLanguageChanged set to true")
            viewModel.settings.language = language
            // This is the companion flag, so it is shared by every LoginFragment instance. Nothing
            // here resets it to false.
            isLanguageChanged = true
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
            AnalyticsLogger.setLanguage(language, AnalyticsSource.LOGIN)
        }
    }

    override fun showError(error: ErrorInfo) {

        // An incorrect password becomes an inline field error instead of a dialog.
        // validatePassword("") always fails, because length 0 is below 3, so it shows the password
        // error and attaches the watcher.
        if (error.code == "incorrect_password") {
            validatePassword("")
            return
        }

        // Showing the dialog after the fragment manager has saved its state throws
        // IllegalStateException. In that case the error is only logged and the user sees nothing.
        try {
            val message = error.message
            val dialog = ErrorDialogFragment()
            dialog.arguments = Bundle().apply {
                putString("key_message", message)
                // The title and close-button text are passed as null; only the message comes from
                // the error.
                putString("key_title", null)
                putString("key_button_close_text", null)
            }
            dialog.show(childFragmentManager, "error_dialog_fragment_tag")
        } catch (e: IllegalStateException) {
            logger.d(logTag, "Failed to show exception dialog cause $e")
        }
    }

    /**
     * After the base handling runs, this reads the device id and the language once, then requests
     * the Graph API "me" profile asynchronously with the login's access token. The callback
     * forwards the returned user object to the view model and ignores the response argument.
     */
    override fun fetchFacebookProfile(result: FacebookLoginResult) {
        super.fetchFacebookProfile(result)
        val deviceId = DeviceIds.getDeviceId(requireContext())
        val language = LocaleHelper.currentLanguage()
        val request = GraphRequest.newMeRequest(result.accessToken) { user, _ ->
            viewModel.loginWithFacebook(user, deviceId, language)
        }
        // Limits the profile request to id, first and last name, and email.
        request.parameters = bundleOf("fields" to "id,first_name,last_name,email")
        request.executeAsync()
    }

    /**
     * The request runs inside viewModel.launchRequest. In the call, token comes before password,
     * unlike in this method's own parameters.
     */
    override fun loginWithEmail(email: String, password: String, token: String?) {
        val deviceId = DeviceIds.getDeviceId(requireContext())
        val language = LocaleHelper.currentLanguage()
        viewModel.launchRequest {
            viewModel.loginWithEmail(email, token, password, deviceId, language)
        }
    }

    /**
     * Animates to an absolute angle over 200 ms, so calling it twice with the same angle leaves
     * the arrow where it is.
     */
    fun rotateArrow(angle: Float) {
        binding?.ivArrow?.animate()?.rotation(angle)?.setDuration(200)?.start()
    }

    /**
     * ViewUtils.isValidEmail decides validity. On failure, the field shows its error and hint, and
     * a watcher is attached that calls this method after every edit, so the error clears as soon
     * as the text becomes valid. The watcher stays attached after the text becomes valid.
     */
    fun validateEmail(email: String?): Boolean {
        val isValid = ViewUtils.isValidEmail(email)
        if (!isValid) {
            binding?.inputLayoutEmail?.isErrorEnabled = true
            binding?.inputLayoutEmail?.error = getString(R.string.please_enter_a_valid_email_address)

            binding?.tvHintEmail?.visibility = View.VISIBLE

            if (emailWatcher == null) {
                // Re-validates the email while the user corrects it
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        validateEmail(s?.toString())
                    }
                }
                emailWatcher = watcher
                binding?.editTextEmail?.addTextChangedListener(watcher)
            }
        } else {
            binding?.inputLayoutEmail?.isErrorEnabled = false

            // INVISIBLE keeps the hint's layout space, so the form does not shift as the hint
            // toggles.
            binding?.tvHintEmail?.visibility = View.INVISIBLE
        }
        return isValid
    }

    fun validatePassword(password: String?): Boolean {
        // Null counts as empty, and validity means at least three characters: "ab" fails and "abc"
        // passes.
        val isValid = (password ?: "").length >= 3
        if (!isValid) {
            binding?.inputLayoutPassword?.isErrorEnabled = true
            binding?.inputLayoutPassword?.error = getString(R.string.password_incorrect)

            binding?.tvHintPassword?.visibility = View.VISIBLE

            if (passwordWatcher == null) {
                // Re-validates the password while the user corrects it
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        validatePassword(s?.toString())
                    }
                }
                passwordWatcher = watcher
                binding?.editTextPassword?.addTextChangedListener(watcher)
            }
        } else {
            binding?.inputLayoutPassword?.isErrorEnabled = false

            binding?.tvHintPassword?.visibility = View.INVISIBLE
        }
        return isValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback is used when the arguments are missing or the key is absent. getString with
        // a default also returns the default when the stored value is null.
        onboardingFlow = arguments?.getString("key_onboarding_flow", ARG_KEY_ONBOARDING_FLOW_RETURNING) ?: ARG_KEY_ONBOARDING_FLOW_RETURNING
        isNeedShowWelcomePopUp =
            arguments?.getBoolean("key_is_need_show_welcome_pop_up", false) ?: false

        // Reading the lazy viewModels delegate here forces the view model to be created in
        // onCreate rather than at its first use.
        viewModel // creates the view model here
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // Binds the views; stops at the first required view that is missing
        var missingId = R.id.button_facebook_login
        // The do/while(false) gives a block that a labeled break can leave. Success returns from
        // inside it, so the lines after the loop run only after a break.
        bind@ do {
            val buttonFacebookLogin = ViewFinder.findChild(R.id.button_facebook_login, view) as CustomRippleMaterialButton? ?: break@bind
            missingId = R.id.button_forgot_password
            val buttonForgotPassword = ViewFinder.findChild(R.id.button_forgot_password, view) as CustomRippleMaterialButton? ?: break@bind
            missingId = R.id.button_google_login
            val buttonGoogleLogin = ViewFinder.findChild(R.id.button_google_login, view) as CustomRippleMaterialButton? ?: break@bind
            missingId = R.id.button_log_in
            val buttonLogIn = ViewFinder.findChild(R.id.button_log_in, view) as CustomRippleMaterialButton? ?: break@bind
            missingId = R.id.button_sign_up
            val buttonSignUp = ViewFinder.findChild(R.id.button_sign_up, view) as CustomRippleMaterialButton? ?: break@bind
            missingId = R.id.edit_text_email
            val editTextEmail = ViewFinder.findChild(R.id.edit_text_email, view) as TextInputEditText? ?: break@bind
            missingId = R.id.edit_text_password
            val editTextPassword = ViewFinder.findChild(R.id.edit_text_password, view) as TextInputEditText? ?: break@bind
            missingId = R.id.input_layout_email
            val inputLayoutEmail = ViewFinder.findChild(R.id.input_layout_email, view) as TextInputLayout? ?: break@bind
            missingId = R.id.input_layout_password
            val inputLayoutPassword = ViewFinder.findChild(R.id.input_layout_password, view) as TextInputLayout? ?: break@bind
            missingId = R.id.iv_arrow
            val ivArrow = ViewFinder.findChild(R.id.iv_arrow, view) as ImageView? ?: break@bind
            // The flag and the language container are optional: no break follows them, and null
            // values go into the binding. onViewCreated guards both with ?.
            val flagImage = ViewFinder.findChild(R.id.iv_flag, view) as ImageView?
            val languageContainer = ViewFinder.findChild(R.id.language_container, view) as LinearLayout?
            missingId = R.id.left_line
            val leftLine = ViewFinder.findChild(R.id.left_line, view) ?: break@bind
            missingId = R.id.progress_view
            val progressBar = ViewFinder.findChild(R.id.progress_view, view) as MMProgressBar? ?: break@bind
            missingId = R.id.right_line
            val rightLine = ViewFinder.findChild(R.id.right_line, view) ?: break@bind
            missingId = R.id.serverSettingsBtn
            val serverSettingsBtn = ViewFinder.findChild(R.id.serverSettingsBtn, view) as AppCompatImageView? ?: break@bind
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findChild(R.id.toolbar, view) as MMToolbar? ?: break@bind
            missingId = R.id.tv_dont_have_account
            // Some views are only checked for presence and are not stored in the binding.
            ViewFinder.findChild(R.id.tv_dont_have_account, view) as TextView? ?: break@bind
            missingId = R.id.tv_email
            ViewFinder.findChild(R.id.tv_email, view) as TextView? ?: break@bind
            missingId = R.id.tv_hint_email
            val tvHintEmail = ViewFinder.findChild(R.id.tv_hint_email, view) as TextView? ?: break@bind
            missingId = R.id.tv_hint_password
            val tvHintPassword = ViewFinder.findChild(R.id.tv_hint_password, view) as TextView? ?: break@bind
            // tv_language is looked up, but the result is neither required nor kept.
            ViewFinder.findChild(R.id.tv_language, view) as TextView?
            missingId = R.id.tv_or_log_in_with
            ViewFinder.findChild(R.id.tv_or_log_in_with, view) as TextView? ?: break@bind
            missingId = R.id.tv_password
            ViewFinder.findChild(R.id.tv_password, view) as TextView? ?: break@bind
            missingId = R.id.tv_subtitle
            val tvSubtitle = ViewFinder.findChild(R.id.tv_subtitle, view) as TextView? ?: break@bind
            missingId = R.id.tv_title
            val tvTitle = ViewFinder.findChild(R.id.tv_title, view) as TextView? ?: break@bind
            // The constructor arguments are positional, and view fills two slots, so the order
            // must match LoginBinding's parameters.
            binding = LoginBinding(
                view,
                buttonFacebookLogin,
                buttonForgotPassword,
                buttonGoogleLogin,
                buttonLogIn,
                buttonSignUp,
                view,
                editTextEmail,
                editTextPassword,
                inputLayoutEmail,
                inputLayoutPassword,
                ivArrow,
                flagImage,
                languageContainer,
                leftLine,
                progressBar,
                rightLine,
                serverSettingsBtn,
                toolbar,
                tvHintEmail,
                tvHintPassword,
                tvSubtitle,
                tvTitle
            )
            return view
        } while (false)
        // getResourceName gives the full resource name of the missing id. If the report returns,
        // the fragment gets no view and binding stays null.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        emailWatcher = null
        passwordWatcher = null
        // Detaches the Facebook callback manager from the login manager together with the view.
        // binding is cleared last.
        loginManager.unregisterCallback(callbackManager)
        binding = null
    }

    private var backCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Back finishes the activity instead of popping the back stack. The callback is tied to
        // viewLifecycleOwner and is removed with the view. The one added on an earlier resume is
        // removed first.
        backCallback?.remove()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }.also { backCallback = it })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ActionBarHost).setup()

        // The update flow is logged under a separate screen name from the returning flow.
        AnalyticsLogger.logScreen(
            if (onboardingFlow == ARG_KEY_ONBOARDING_FLOW_UPDATE) "Update Log In" else "Log In",
            ""
        )

        // The language picker is wired only when the optional container exists in the layout.
        binding?.languageContainer?.let { container ->
            container.visibility = View.VISIBLE

            container.setOnClickListener { anchor ->
                logger.d(logTag, "Language click listener triggered")
                val languages = resources.getStringArray(R.array.language_values)

                LanguageMenuController.showLanguageMenu(
                    anchor = anchor,
                    languages = languages,
                    onLanguageSelected = { _, language ->
                        changeLanguage(language)
                    }
                )
            }
        }

        // The flag reflects the language stored when the view is created. changeLanguage does not
        // update the flag image.
        val initialLanguage = viewModel.settings.language
        binding?.flagImage?.setImageResource(
            ViewUtils.flagFor(initialLanguage)
        )

        // welcomeShown lives on the view model, so the sheet is shown at most once per view model
        // even if the view is recreated. The flag is set before show.
        if (isNeedShowWelcomePopUp && !viewModel.welcomeShown) {
            viewModel.welcomeShown = true
            WelcomeBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("key_onboarding_flow", ARG_KEY_ONBOARDING_FLOW_UPDATE)
                }
            }.show(childFragmentManager, "bottom_sheet_welcome_redesign")
        }

        // Collectors launched in the view lifecycle scope are cancelled when the view is destroyed
        // and started again with the next view. Each state with a non-null error goes to
        // showError.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                state.error?.let { showError(it) }
            }
        }

        binding?.buttonLogIn?.setOnClickListener {
            // If any link in the chain is null, calling toString on the null result gives the text
            // "null" rather than an empty string.
            val email = binding?.inputLayoutEmail?.editText?.text.toString()
            val password = binding?.inputLayoutPassword?.editText?.text.toString()
            tryLoginWithEmailPassword(email, password)
        }

        binding?.buttonFacebookLogin?.setOnClickListener {
            logger.d(logTag, "Facebook login button clicked")
            facebookAuthCallback.logIn()
        }

        binding?.buttonGoogleLogin?.setOnClickListener {
            // The token from the One Tap flow arrives through googleOneTapFlow, which is collected
            // further down.
            viewModel.showGoogleOneTapUI()
        }

        binding?.tvTitle?.setText(
            if (onboardingFlow == ARG_KEY_ONBOARDING_FLOW_UPDATE) R.string.before_we_start else R.string.welcome_back
        )

        binding?.tvSubtitle?.setText(
            if (onboardingFlow == ARG_KEY_ONBOARDING_FLOW_UPDATE) R.string.lets_verify_its_you_in_order_to_start_onboarding
            else R.string.we_are_happy_to_see_you_here_again
        )

        binding?.buttonForgotPassword?.let { forgotButton ->
            ClickUtils.setOnClickSafe(forgotButton) {
                findNavController().navigate(R.id.ForgotPasswordFragment)
            }
        }

        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, rather than navigating back.
        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().finishAffinity()
        }

        binding?.serverSettingsBtn?.setOnClickListener {
            openServerSettings()
        }

        binding?.editTextEmail?.let { ViewUtils.clearErrorOnEdit(it) }
        binding?.editTextPassword?.let { ViewUtils.clearErrorOnEdit(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                handleLoginEvent(event)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The device id and language are read at each emission and passed with the token to
            // the Google login.
            viewModel.googleOneTapFlow.collect { token ->
                viewModel.loginWithGoogle(
                    token,
                    DeviceIds.getDeviceId(requireContext()),
                    LocaleHelper.currentLanguage()
                )
            }
        }

        binding?.buttonSignUp?.setOnClickListener {
            findNavController().navigate(R.id.RegisterFragment)
        }

        // Runs last, after all listeners and collectors are in place.
        initLoginState()
    }

    companion object {
        @JvmField
        var isLanguageChanged = false

        /**
         * These values are compared with the key_onboarding_flow argument. The welcome sheet
         * always receives the update value.
         */
        const val ARG_KEY_ONBOARDING_FLOW_RETURNING = "onboarding_flow_returning"
        const val ARG_KEY_ONBOARDING_FLOW_UPDATE = "onboarding_flow_update"
    }
}
