/*
 * Sign-up screen for email and password, with Facebook, Google and language-picker entry points.
 * onCreateView finds every required child view and packs them into `binding`. onViewCreated then
 * wires click listeners, field setup, coroutine collectors and the privacy/terms text. The
 * validate methods switch each field's error UI on or off, and attach a FieldWatcher the first
 * time a field fails. onDestroyView detaches those watchers and clears `binding`, which is null
 * before the view exists and after it is destroyed, so every view access goes through `?.`.
 */
package air.com.musclemotion.ui.signup

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.login.LoginFragment

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

import unnamed.ActionBarHost
import unnamed.AnalyticsLogger
import unnamed.AnalyticsSource
import unnamed.AppInfo
import unnamed.LoginBaseFragment
import unnamed.DeviceIds
import unnamed.ErrorDialogFragment
import unnamed.ErrorInfo
import unnamed.ErrorReporter
import com.facebook.login.LoginResult as FacebookLoginResult
import unnamed.FieldWatcher
import unnamed.LinkClickListener
import unnamed.ProfileCallback
import unnamed.ProfileRequests
import unnamed.SignUpClickListener
import unnamed.SignUpCollector
import unnamed.SignUpTask
import unnamed.SignUpViewModel
import unnamed.SignUpWithEmailBinding
import unnamed.ValidationUtils
import unnamed.ViewFinder
import unnamed.ViewModelTask
import unnamed.navigateSafe

@AndroidEntryPoint
class SignUpWithEmailFragment : LoginBaseFragment() {

  companion object {
    @JvmStatic
    fun SignUpWithEmailFragment.navigateToWebView(url: String?, title: String?) {
      findNavController().navigateSafe(R.id.SignUpWithEmailFragment, R.id.WebViewFragment, Bundle().run {
        putString("url", url)
        putString("title", title)
        this
      })
    }
  }
  /**
   * Scoped to this fragment through viewModels(); the same instance is handed to the profile
   * callback, the sign-up task and the launched ViewModelTask.
   */
  val viewModel: SignUpViewModel by viewModels()
  private val TAG = "SignUpWithEmailFragment"

  /**
   * Each watcher stays null until its field first fails validation; a non-null value means it is
   * already attached, which stops the validate methods from adding a second listener. All three
   * are reset in onDestroyView.
   */
  var emailWatcher: FieldWatcher? = null
  var fullNameWatcher: FieldWatcher? = null
  var passwordWatcher: FieldWatcher? = null

  /**
   * Assigned only when every required view is found in onCreateView, and set back to null in
   * onDestroyView.
   */
  var binding: SignUpWithEmailBinding? = null

  var popupWindow: PopupWindow? = null

  override val logTag: String
    get() = TAG

  /**
   * Shows only the error's message; title and close-button text are passed explicitly as null.
   */
  override fun showError(error: ErrorInfo) {
    logger.log(TAG, "Error -> message: ${error.message}")
    ErrorDialogFragment().apply {
      arguments = Bundle().apply {
        putString("key_message", error.message)
        putString("key_title", null)
        putString("key_button_close_text", null)
      }
    }.show(childFragmentManager, "error_dialog_fragment_tag")
  }

  /**
   * super runs first, then the access token from the Facebook result is used to fetch the user's
   * profile, whose response goes to ProfileCallback along with the view model, device id and
   * locale.
   */
  override fun onFacebookLogin(result: FacebookLoginResult) {
    super.onFacebookLogin(result)
    val deviceId = DeviceIds.getDeviceId(requireContext())
    val locale = AppInfo.getLocale()
    // Requests the Facebook profile fields needed for the sign up
    val request = ProfileRequests.create(result.accessToken, ProfileCallback(viewModel, deviceId, locale, 18))
    request.parameters = Bundle().apply {
      putString("fields", "id,first_name,last_name,email")
    }
    // Runs off the calling thread; the fragment does not wait for the response.
    request.executeAsync()
  }

  /**
   * Device id and locale are read at the moment of the call, and a null fullName is passed through
   * to the task unchanged.
   */
  override fun signUp(email: String, password: String, fullName: String?) {
    val deviceId = DeviceIds.getDeviceId(requireContext())
    val locale = AppInfo.getLocale()
    viewModel.launchTask(
      SignUpTask(viewModel, email, password, fullName, deviceId, locale)
    )
  }

  /**
   * rotation() sets an absolute angle, so calling this twice with 180f leaves the arrow at 180
   * degrees rather than 360; does nothing while binding is null.
   */
  fun rotateArrow(angle: Float) {
    binding?.arrow?.animate()?.rotation(angle)?.setDuration(200)?.start()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned view itself.
    val view = inflater.inflate(R.layout.fragment_sign_up_with_email, container, false)
    // Id of the view being looked up, reported when it is missing
    var missingId = R.id.button_facebook_signup
    // Each lookup leaves the labelled block on null, falling through to the report below;
    // missingId is updated before each lookup, so if iv_flag is absent the report names
    // R.id.iv_flag.
    run bind@{
      val buttonFacebookSignup = ViewFinder.findChildById(R.id.button_facebook_signup, view)
        as CustomRippleMaterialButton? ?: return@bind
      missingId = R.id.button_google_signup
      val buttonGoogleSignup = ViewFinder.findChildById(R.id.button_google_signup, view)
        as CustomRippleMaterialButton? ?: return@bind
      missingId = R.id.button_sign_up
      val buttonSignUp = ViewFinder.findChildById(R.id.button_sign_up, view)
        as CustomRippleMaterialButton? ?: return@bind
      // Unchecked cast: a root of another type throws ClassCastException instead of reaching the
      // missing-view report.
      val rootView = view as ScrollView
      missingId = R.id.edit_text_email
      val editTextEmail = ViewFinder.findChildById(R.id.edit_text_email, view)
        as TextInputEditText? ?: return@bind
      missingId = R.id.edit_text_full_name
      val editTextFullName = ViewFinder.findChildById(R.id.edit_text_full_name, view)
        as TextInputEditText? ?: return@bind
      missingId = R.id.edit_text_password
      val editTextPassword = ViewFinder.findChildById(R.id.edit_text_password, view)
        as TextInputEditText? ?: return@bind
      missingId = R.id.input_layout_email
      val inputLayoutEmail = ViewFinder.findChildById(R.id.input_layout_email, view)
        as TextInputLayout? ?: return@bind
      missingId = R.id.input_layout_full_name
      val inputLayoutFullName = ViewFinder.findChildById(R.id.input_layout_full_name, view)
        as TextInputLayout? ?: return@bind
      missingId = R.id.input_layout_password
      val inputLayoutPassword = ViewFinder.findChildById(R.id.input_layout_password, view)
        as TextInputLayout? ?: return@bind
      missingId = R.id.iv_arrow
      val arrow = ViewFinder.findChildById(R.id.iv_arrow, view)
        as ImageView? ?: return@bind
      missingId = R.id.iv_flag
      val flagImage = ViewFinder.findChildById(R.id.iv_flag, view)
        as ImageView? ?: return@bind
      missingId = R.id.language_container
      val languageContainer = ViewFinder.findChildById(R.id.language_container, view)
        as LinearLayout? ?: return@bind
      missingId = R.id.left_line
      // Kept as a plain View with no cast, as is right_line.
      val leftLine = ViewFinder.findChildById(R.id.left_line, view) ?: return@bind
      missingId = R.id.progress
      val progress = ViewFinder.findChildById(R.id.progress, view)
        as MMProgressBar? ?: return@bind
      missingId = R.id.right_line
      val rightLine = ViewFinder.findChildById(R.id.right_line, view) ?: return@bind
      missingId = R.id.toolbar
      val toolbar = ViewFinder.findChildById(R.id.toolbar, view)
        as MMToolbar? ?: return@bind
      missingId = R.id.tv_email
      // These text views are only checked for presence and are not stored in the binding.
      ViewFinder.findChildById(R.id.tv_email, view) as TextView? ?: return@bind
      missingId = R.id.tv_full_name
      ViewFinder.findChildById(R.id.tv_full_name, view) as TextView? ?: return@bind
      missingId = R.id.tv_hint_valid_email
      val hintValidEmail = ViewFinder.findChildById(R.id.tv_hint_valid_email, view)
        as TextView? ?: return@bind
      missingId = R.id.tv_hint_valid_password
      val hintValidPassword = ViewFinder.findChildById(R.id.tv_hint_valid_password, view)
        as TextView? ?: return@bind
      missingId = R.id.tv_or_log_in_with
      ViewFinder.findChildById(R.id.tv_or_log_in_with, view) as TextView? ?: return@bind
      missingId = R.id.tv_password
      ViewFinder.findChildById(R.id.tv_password, view) as TextView? ?: return@bind
      missingId = R.id.tv_privacy_policy_and_terms_of_use
      val privacyText = ViewFinder.findChildById(R.id.tv_privacy_policy_and_terms_of_use, view)
        as TextView? ?: return@bind
      missingId = R.id.tv_title
      val title = ViewFinder.findChildById(R.id.tv_title, view)
        as TextView? ?: return@bind
      binding = SignUpWithEmailBinding(
        rootView, buttonFacebookSignup, buttonGoogleSignup, buttonSignUp,
        editTextEmail, editTextFullName, editTextPassword, inputLayoutEmail, inputLayoutFullName,
        inputLayoutPassword, arrow, flagImage, languageContainer, leftLine,
        progress, rightLine, toolbar, hintValidEmail, hintValidPassword,
        privacyText, title
      )
      // Because run is inline, this returns from onCreateView itself, skipping the failure report.
      return rootView
    }
    // Reached only when a lookup returned null; returning null means the fragment gets no view.
    ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    return null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The Facebook callback is unregistered when the view goes, not when the fragment does.
    facebookLoginManager.unregisterCallback(facebookCallbackManager)
    binding?.editTextEmail?.removeTextChangedListener(emailWatcher)
    binding?.editTextFullName?.removeTextChangedListener(fullNameWatcher)
    binding?.editTextPassword?.removeTextChangedListener(passwordWatcher)
    // Clearing the watchers lets a recreated view attach fresh ones on its first failed
    // validation.
    emailWatcher = null
    fullNameWatcher = null
    passwordWatcher = null
    // Text and movement method are cleared before binding is dropped, since the spans hold click
    // handlers created with this fragment.
    binding?.privacyText?.text = null
    binding?.privacyText?.movementMethod = null
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as ActionBarHost).setupActionBar()
    // Launched in viewModelScope, so this task keeps running after the view is destroyed, unlike
    // the collectors below.
    viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, 26))
    AnalyticsLogger.logScreenView("Sign Up", "")
    binding?.buttonSignUp?.setOnClickListener(SignUpClickListener(this, 4))
    binding?.editTextFullName?.let { ValidationUtils.setupField(it) }
    binding?.editTextEmail?.let { ValidationUtils.setupField(it) }
    binding?.editTextPassword?.let { ValidationUtils.setupField(it) }
    binding?.buttonGoogleSignup?.setOnClickListener(SignUpClickListener(this, 3))
    binding?.buttonFacebookSignup?.setOnClickListener(SignUpClickListener(this, 5))

    // Collectors in viewLifecycleOwner's scope are cancelled when the view is destroyed, so they
    // cannot touch a null binding afterwards.
    viewLifecycleOwner.lifecycleScope.launch(block = SignUpCollector(this, 1))

    val originalText =
      Html.fromHtml(getString(R.string.agree_privacy_policy_and_terms_of_use), Html.FROM_HTML_MODE_LEGACY)
    // Copied into a SpannableString because the parsed HTML result may not allow spans to be added
    // or removed.
    val spannableString = SpannableString(originalText)

    // Replaces the privacy policy and terms of use links with in-app click handlers
    val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
    // For each link, the same range gets an in-app click handler and grey text, and the URLSpan is
    // removed so only the in-app handler remains on that range.
    for (urlSpan in urlSpans) {
      val spanStart = spannableString.getSpanStart(urlSpan)
      val spanEnd = spannableString.getSpanEnd(urlSpan)

      // Matching is by substring and privacy_policy is checked first; a URL containing neither
      // keyword keeps its original URLSpan.
      when {
        urlSpan.url.contains("privacy_policy") -> {
          spannableString.setSpan(LinkClickListener(this, 0), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

          spannableString.setSpan(ForegroundColorSpan(
            requireContext().getColor(R.color.grey_30)),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

          spannableString.removeSpan(urlSpan)
        }

        urlSpan.url.contains("terms_of_use") -> {
          spannableString.setSpan(LinkClickListener(this, 1), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

          spannableString.setSpan(ForegroundColorSpan(
            requireContext().getColor(R.color.grey_30)),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

          spannableString.removeSpan(urlSpan)
        }
      }
    }

    binding?.privacyText?.text = spannableString

    // Without LinkMovementMethod the spans in the text would not receive taps.
    binding?.privacyText?.movementMethod = LinkMovementMethod.getInstance()

    viewLifecycleOwner.lifecycleScope.launch(block = SignUpCollector(this, 4))
    // The language picker is made visible here and opens through its own click listener.
    binding?.languageContainer?.let {
      it.visibility = View.VISIBLE
      it.setOnClickListener(SignUpClickListener(this, 6))
    }
    // The flag shows the stored language at view creation; changeLanguage does not update it
    // directly.
    val currentLanguage = viewModel.localeStore.currentLanguage()
    binding?.flagImage?.setImageResource(ValidationUtils.flagResource(currentLanguage))
    viewLifecycleOwner.lifecycleScope.launch(block = SignUpCollector(this, 5))

    binding?.toolbar?.setNavigationOnClickListener(SignUpClickListener(this, 0))

    viewLifecycleOwner.lifecycleScope.launch(block = SignUpCollector(this, 6))
    // Called last, once the binding and listeners are in place.
    observeState()
  }

  /**
   * On failure, shows the error and the hint and attaches the email watcher once; on success, the
   * hint becomes INVISIBLE, so it still takes up layout space. Returns the validity check's
   * result.
   */
  fun validateEmail(email: String): Boolean {
    val isValidEmail = ValidationUtils.isEmailValid(email)
    if (!isValidEmail) {
      binding?.inputLayoutEmail?.isErrorEnabled = true
      binding?.inputLayoutEmail?.error = getString(R.string.empty_email)
      binding?.hintValidEmail?.visibility = View.VISIBLE
      if (emailWatcher == null) {
        emailWatcher = FieldWatcher(this, 0)
        binding?.editTextEmail?.addTextChangedListener(emailWatcher)
      }
    } else {
      binding?.inputLayoutEmail?.isErrorEnabled = false
      binding?.hintValidEmail?.visibility = View.INVISIBLE
    }
    return isValidEmail
  }

  fun validateFullName(fullName: String): Boolean {
    // Any non-empty string passes, so a single space counts as a valid name.
    val isValidName = fullName.length >= 1
    if (!isValidName) {
      binding?.inputLayoutFullName?.isErrorEnabled = true
      binding?.inputLayoutFullName?.error = getString(R.string.empty_full_name)
      if (fullNameWatcher == null) {
        fullNameWatcher = FieldWatcher(this, 1)
        binding?.editTextFullName?.addTextChangedListener(fullNameWatcher)
      }
    } else {
      binding?.inputLayoutFullName?.isErrorEnabled = false
    }
    return isValidName
  }

  /**
   * The password hint stays visible in both cases; only its colour switches between color_error
   * and grey_30.
   */
  fun validatePassword(password: String): Boolean {
    val isValidPassword = ValidationUtils.isPasswordValid(password)
    if (!isValidPassword) {
      binding?.inputLayoutPassword?.isErrorEnabled = true
      binding?.inputLayoutPassword?.error = getString(R.string.invalid_password)
      binding?.hintValidPassword?.setTextColor(requireContext().getColor(R.color.color_error))
      if (passwordWatcher == null) {
        passwordWatcher = FieldWatcher(this, 2)
        binding?.editTextPassword?.addTextChangedListener(passwordWatcher)
      }
    } else {
      binding?.inputLayoutPassword?.isErrorEnabled = false
      binding?.hintValidPassword?.setTextColor(requireContext().getColor(R.color.grey_30))
    }
    return isValidPassword
  }

  /**
   * Does nothing when the selected language equals the stored one. The log line reads the old
   * value because it runs before setLanguage.
   */
  fun changeLanguage(selectedLanguage: String) {
    if (selectedLanguage != viewModel.localeStore.currentLanguage()) {
      logger.log(TAG, "Language changed " +
        "| from: ${viewModel.localeStore.currentLanguage()}, " +
        "to: $selectedLanguage, isLanguageChanged set to true")
      // Persisted before the app locales are applied, since setApplicationLocales can recreate the
      // activity.
      viewModel.localeStore.setLanguage(selectedLanguage)
      // Static flag on LoginFragment, set only when the language actually changes.
      LoginFragment.isLanguageChanged = true
      AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLanguage))
      AnalyticsLogger.logLanguageChange(selectedLanguage, AnalyticsSource.SIGN_UP)
    }
  }
}
