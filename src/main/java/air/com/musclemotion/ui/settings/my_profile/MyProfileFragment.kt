/*
 * Shows and edits the user's profile (name, email, gender, unit system, avatar and subscription
 * details) and sends every change to MyProfileViewModel. onCreateView builds the binding by hand,
 * and onViewCreated starts one coroutine per view-model flow, so each flow keeps its own part of
 * the screen up to date. Typed text goes from the text watchers into the view model. saveProfile
 * commits only the field the view model recorded as focused, and only after that field passes
 * validation. Views are reached only through the nullable binding, which onDestroyView clears, so
 * callbacks that arrive after teardown touch no views.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.sessionreplay.c
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.AnalyticsLogger
import unnamed.BaseFragment
import unnamed.EditorActionHandler
import unnamed.EmailValidator
import unnamed.ErrorUtils
import unnamed.FocusHandler
import unnamed.FragmentMyProfileBinding
import unnamed.MyProfileViewModel
import unnamed.OrganizationMessageDialog
import unnamed.PendingDialog
import unnamed.PendingTask
import unnamed.SessionReplayViews
import unnamed.SwitchEmailDialog
import unnamed.TextChangeHandler
import unnamed.ViewLookup
import unnamed.sendEmail

@AndroidEntryPoint
class MyProfileFragment : BaseFragment(1) {

    val viewModel by viewModels<MyProfileViewModel>()
    /**
     * Assigned only when onCreateView finds every view, and set back to null in onDestroyView.
     * Every view access therefore uses ?. and does nothing outside the view's lifetime.
     */
    var binding: FragmentMyProfileBinding? = null
    var popupWindow: PopupWindow? = null
    var pendingDialog: PendingDialog? = null
    /**
     * Set the first time validateFullName sees an invalid name. The null check there keeps this
     * extra watcher from being added more than once.
     */
    var firstNameWatcher: TextChangeHandler? = null
    var emailWatcher: TextChangeHandler? = null

    /**
     * Registered as a property initializer, so registration happens during construction, as the
     * Activity Result API requires. The callback gets a null Uri when the user closes the picker
     * without choosing.
     */
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? -> handleImageSelected(uri) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_my_profile, container, false)
        // Holds the ID being looked up, so when a lookup fails and the block exits, the error
        // names that ID. For example, if iv_avatar is absent, missingId is R.id.iv_avatar when
        // return@run runs.
        var missingId = R.id.button_cancel_auto_renewal
        // Binds every view of the layout and stops at the first one that is missing.
        run {
            val buttonCancelAutoRenewal = ViewLookup.findChildViewById(R.id.button_cancel_auto_renewal, view)
                    as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_delete_account
            val buttonDeleteAccount = ViewLookup.findChildViewById(R.id.button_delete_account, view)
                    as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_imperial
            val buttonImperial = ViewLookup.findChildViewById(R.id.button_imperial, view)
                    as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_metric
            val buttonMetric = ViewLookup.findChildViewById(R.id.button_metric, view)
                    as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_save
            val buttonSave = ViewLookup.findChildViewById(R.id.button_save, view)
                    as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_update
            val buttonUpdate = ViewLookup.findChildViewById(R.id.button_update, view)
                    as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.card_view_save
            val cardViewSave = ViewLookup.findChildViewById(R.id.card_view_save, view)
                    as MaterialCardView? ?: return@run
            missingId = R.id.cv_gender
            val cvGender = ViewLookup.findChildViewById(R.id.cv_gender, view)
                    as FrameLayout? ?: return@run
            missingId = R.id.cv_password
            val cvPassword = ViewLookup.findChildViewById(R.id.cv_password, view)
                    as FrameLayout? ?: return@run
            missingId = R.id.edit_text_email
            val editTextEmail = ViewLookup.findChildViewById(R.id.edit_text_email, view)
                    as TextInputEditText? ?: return@run
            missingId = R.id.edit_text_first_name
            val editTextFirstName = ViewLookup.findChildViewById(R.id.edit_text_first_name, view)
                    as TextInputEditText? ?: return@run
            missingId = R.id.group_subscription_info
            val groupSubscriptionInfo = ViewLookup.findChildViewById(R.id.group_subscription_info, view)
                    as Group? ?: return@run
            missingId = R.id.group_system_of_units
            val groupSystemOfUnits = ViewLookup.findChildViewById(R.id.group_system_of_units, view)
                    as Group? ?: return@run
            missingId = R.id.ic_toolbar_back
            val icToolbarBack = ViewLookup.findChildViewById(R.id.ic_toolbar_back, view)
                    as ImageView? ?: return@run
            missingId = R.id.input_layout_email
            val inputLayoutEmail = ViewLookup.findChildViewById(R.id.input_layout_email, view)
                    as TextInputLayout? ?: return@run
            missingId = R.id.input_layout_first_name
            val inputLayoutFirstName = ViewLookup.findChildViewById(R.id.input_layout_first_name, view)
                    as TextInputLayout? ?: return@run
            missingId = R.id.iv_avatar
            val ivAvatar = ViewLookup.findChildViewById(R.id.iv_avatar, view)
                    as ShapeableImageView? ?: return@run
            missingId = R.id.iv_gender_arrow
            val ivGenderArrow = ViewLookup.findChildViewById(R.id.iv_gender_arrow, view)
                    as ImageView? ?: return@run
            missingId = R.id.iv_info_system
            val ivInfoSystem = ViewLookup.findChildViewById(R.id.iv_info_system, view)
                    as ImageView? ?: return@run
            missingId = R.id.iv_password_arrow
            val ivPasswordArrow = ViewLookup.findChildViewById(R.id.iv_password_arrow, view)
                    as ImageView? ?: return@run
            missingId = R.id.iv_plus_avatar
            val ivPlusAvatar = ViewLookup.findChildViewById(R.id.iv_plus_avatar, view)
                    as ImageView? ?: return@run
            missingId = R.id.layout_buttons
            // Only the presence of this view is checked; the binding does not keep it. The same
            // holds for scroll_view, toolbar, toolbar_title, tv_current_plan and
            // tv_expiration_date.
            ViewLookup.findChildViewById(R.id.layout_buttons, view) as LinearLayout? ?: return@run
            missingId = R.id.progress
            val progress = ViewLookup.findChildViewById(R.id.progress, view)
                    as MMProgressBar? ?: return@run
            missingId = R.id.scroll_view
            ViewLookup.findChildViewById(R.id.scroll_view, view) as ScrollView? ?: return@run
            missingId = R.id.tb_system_of_units
            val tbSystemOfUnits = ViewLookup.findChildViewById(R.id.tb_system_of_units, view)
                    as MaterialButtonToggleGroup? ?: return@run
            missingId = R.id.toolbar
            ViewLookup.findChildViewById(R.id.toolbar, view) as RelativeLayout? ?: return@run
            missingId = R.id.toolbar_title
            ViewLookup.findChildViewById(R.id.toolbar_title, view) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_change_password
            val tvChangePassword = ViewLookup.findChildViewById(R.id.tv_change_password, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_current_plan
            ViewLookup.findChildViewById(R.id.tv_current_plan, view) as TextView? ?: return@run
            missingId = R.id.tv_email
            val tvEmail = ViewLookup.findChildViewById(R.id.tv_email, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_expiration_date
            ViewLookup.findChildViewById(R.id.tv_expiration_date, view) as TextView? ?: return@run
            missingId = R.id.tv_expiration_date_value
            val tvExpirationDateValue = ViewLookup.findChildViewById(R.id.tv_expiration_date_value, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_first_name
            val tvFirstName = ViewLookup.findChildViewById(R.id.tv_first_name, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_gender
            val tvGender = ViewLookup.findChildViewById(R.id.tv_gender, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_hint_valid_email
            val tvHintValidEmail = ViewLookup.findChildViewById(R.id.tv_hint_valid_email, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_organization_name
            val tvOrganizationName = ViewLookup.findChildViewById(R.id.tv_organization_name, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_password
            val tvPassword = ViewLookup.findChildViewById(R.id.tv_password, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_selected_gender
            val tvSelectedGender = ViewLookup.findChildViewById(R.id.tv_selected_gender, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_system_of_units
            val tvSystemOfUnits = ViewLookup.findChildViewById(R.id.tv_system_of_units, view)
                    as TextView? ?: return@run
            missingId = R.id.tv_user_subscription_value
            val tvUserSubscriptionValue = ViewLookup.findChildViewById(R.id.tv_user_subscription_value, view)
                    as TextView? ?: return@run

            // The binding requires the layout's root to be a ConstraintLayout; any other root type
            // makes this cast throw.
            val root = view as ConstraintLayout
            binding = FragmentMyProfileBinding(
                root,
                buttonCancelAutoRenewal, buttonDeleteAccount, buttonImperial, buttonMetric,
                buttonSave, buttonUpdate, cardViewSave, cvGender,
                cvPassword, editTextEmail, editTextFirstName, groupSubscriptionInfo, groupSystemOfUnits,
                icToolbarBack, inputLayoutEmail, inputLayoutFirstName, ivAvatar, ivGenderArrow,
                ivInfoSystem, ivPasswordArrow, ivPlusAvatar, progress, tbSystemOfUnits, tvChangePassword,
                tvEmail, tvExpirationDateValue, tvFirstName, tvGender, tvHintValidEmail,
                tvOrganizationName, tvPassword, tvSelectedGender, tvSystemOfUnits, tvUserSubscriptionValue
            )
            // Returns from onCreateView itself, not just from run. Execution reaches the failure
            // path below only through a return@run.
            return root
        }
        // getResourceName turns the numeric ID into its resource name, so the message is readable.
        // After this no view is returned.
        ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Focus listeners are cleared before the binding is dropped, so a late focus change cannot
        // reach a view model call from a destroyed view.
        super.onDestroyView()
        binding?.editTextEmail?.onFocusChangeListener = null
        binding?.editTextFirstName?.onFocusChangeListener = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records a screen view under the fixed name "My Profile".
        AnalyticsLogger.logScreen("My Profile", "")
        // Registers the avatar with session replay while it is running.
        binding?.ivAvatar?.let {
            if (c.b != null) {
                SessionReplayViews.sensitiveViews.add(it)
            }
        }

        (activity as? ActionBarHost)?.onChildScreenShown()
        binding?.icToolbarBack?.setOnClickListener { findNavController().popBackStack() }

        // Each collect suspends for as long as its flow lives, so each flow needs its own
        // coroutine. viewLifecycleOwner's scope cancels them all when the view is destroyed.
        // lifecycleScope launches on Main.immediate, so these three collectors are already
        // subscribed when reload and loadProfile run.
        viewLifecycleOwner.lifecycleScope.launch { observeProfileUpdateState() }
        viewLifecycleOwner.lifecycleScope.launch { observeEmailUpdateState() }
        viewLifecycleOwner.lifecycleScope.launch { observeDataLoadState() }

        viewModel.reload()
        viewModel.loadProfile()

        // These display collectors start after the load requests. Their flows are read with
        // collect, and any value already held is delivered when collection starts.
        viewLifecycleOwner.lifecycleScope.launch { observeNameUpdateDisplay() }
        viewLifecycleOwner.lifecycleScope.launch { observeEmailDisplay() }
        viewLifecycleOwner.lifecycleScope.launch { observeSubscriptionDisplay() }
        viewLifecycleOwner.lifecycleScope.launch { observeSubscriptionInfo() }
        viewLifecycleOwner.lifecycleScope.launch { observeGenderDisplay() }
        viewLifecycleOwner.lifecycleScope.launch { observeUnitDisplay() }
        viewLifecycleOwner.lifecycleScope.launch { observeLoadingState() }

        // Clicks are forwarded to the view model, which decides what happens next; the outcome
        // returns through uiEvents.
        binding?.ivInfoSystem?.setOnClickListener { viewModel.onInfoClick() }
        binding?.buttonDeleteAccount?.setOnClickListener { onDeleteAccountClicked() }
        binding?.buttonUpdate?.setOnClickListener { saveProfile() }
        binding?.cvGender?.setOnClickListener { viewModel.genderClick() }
        binding?.cvPassword?.setOnClickListener { onChangePasswordClicked() }

        // The toggle listener is attached, but the line below hides the views the units group
        // references, so the user cannot change units from this screen.
        initUnitsUI()
        setupFullNameField()
        setupEmailField()

        binding?.groupSystemOfUnits?.visibility = View.GONE

        // Keeps the save card above the system bars.
        binding?.cardViewSave?.let { cardView ->
            ViewCompat.setOnApplyWindowInsetsListener(cardView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The card's bottom margin tracks the height of the system bars. The insets are
                // returned unconsumed, so child views still receive them.
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = systemBars.bottom }
                insets
            }
        }

        // The save button and the update button both run the same saveProfile path.
        binding?.buttonSave?.setOnClickListener { saveProfile() }
        binding?.ivPlusAvatar?.setOnClickListener { onAttachAvatarClick() }
    }

    /**
     * One-off navigation requests from the view model. NavigateToMainActivity finishes the host
     * activity rather than navigating inside the graph.
     */
    private suspend fun observeProfileUpdateState() {
        viewModel.uiEvents.collect { event ->
            when (event) {
                is EditProfileEvent.NavigateToSubscriptionScreen -> findNavController().navigate(
                    SettingsFragmentDirections.profileToSubscription(event.source)
                )

                is EditProfileEvent.NavigateToOrganizationScreen -> findNavController().navigate(R.id.action_my_profile_to_enter_key_fragment)

                is EditProfileEvent.NavigateToMainActivity -> requireActivity().finish()
            }
        }
    }

    /**
     * Each email emission re-checks the text currently in the field, not the emitted value, so the
     * error state follows what the user sees.
     */
    private suspend fun observeEmailUpdateState() {
        viewModel.email.collect {
            validateEmail(binding?.editTextEmail?.text.toString())
        }
    }

    private suspend fun observeDataLoadState() {
        viewModel.loadUserDataState.collect {
        }
    }

    /**
     * The comparison matters: setText fires the field's text watcher, which writes the text back
     * into the view model and resets the cursor. Skipping equal values stops that loop and keeps
     * typing undisturbed.
     */
    private suspend fun observeNameUpdateDisplay() {
        viewModel.fullName.collect { name ->
            if (name != binding?.editTextFirstName?.text.toString()) {
                binding?.editTextFirstName?.setText(name)
            }

            binding?.tvFirstName?.text = name.ifEmpty { name.lowercase().replaceFirstChar { char -> char.uppercase() } }
        }
    }

    private suspend fun observeEmailDisplay() {
        viewModel.email.collect { email ->
            binding?.tvEmail?.text = email
        }
    }

    /**
     * A null gender sets the label's text to null, which leaves it blank. Otherwise toDisplayName
     * supplies the string resource ID that is shown.
     */
    private suspend fun observeGenderDisplay() {
        viewModel.gender.collect { gender ->
            binding?.ivPlusAvatar?.visibility = View.VISIBLE
            binding?.tvGender?.text = gender?.let { resources.getString(it.toDisplayName()) }
        }
    }

    /**
     * true selects the metric button and false the imperial one. check() also fires the toggle
     * listener from initUnitsUI, which reports the same value back.
     */
    private suspend fun observeUnitDisplay() {
        viewModel.unit.collect { unit ->
            binding?.tbSystemOfUnits?.check(if (unit) R.id.button_metric else R.id.button_imperial)
        }
    }

    /**
     * The cancel button needs both a non-empty expiration date and canCancelRenewal == true. For
     * example, a null info hides it and shows "-". An empty expirationDate also hides it, but
     * shows an empty string, because ?: replaces only null.
     */
    private suspend fun observeSubscriptionInfo() {
        viewModel.subscriptionInfo.collectLatest { info ->
            val isSubscriptionGroupVisible = !info?.expirationDate.isNullOrEmpty()
            val canCancel = info?.canCancelRenewal == true

            binding?.buttonCancelAutoRenewal?.isVisible = isSubscriptionGroupVisible && canCancel
            binding?.tvExpirationDateValue?.text = info?.expirationDate ?: "-"
        }
    }

    private suspend fun observeLoadingState() {
        viewModel.isLoading.collect { isLoading ->
            binding?.progress?.isVisible = isLoading
        }
    }

    /**
     * collectLatest drops the handling of an older type when a newer one arrives. The shimmer is
     * turned on before the label is set and off afterwards.
     */
    private suspend fun observeSubscriptionDisplay() {
        viewModel.type.collectLatest {
            binding?.tvUserSubscriptionValue?.setShimmer(shouldShimmer = true, delayMillis = 100)
            when (it) {
                // UNKNOWN and null both show the same label as NONE.
                SubscriptionType.UNKNOWN -> {
                    binding?.tvUserSubscriptionValue?.text =
                        getString(SubscriptionType.NONE.toDisplayName())
                }

                SubscriptionType.NONE -> {
                    binding?.tvUserSubscriptionValue?.text =
                        getString(SubscriptionType.NONE.toDisplayName())
                }

                SubscriptionType.TRIAL -> {
                    binding?.tvUserSubscriptionValue?.text =
                        getString(SubscriptionType.TRIAL.toDisplayName())
                }

                SubscriptionType.BASIC -> {
                    binding?.tvUserSubscriptionValue?.text =
                        getString(SubscriptionType.BASIC.toDisplayName())
                }

                SubscriptionType.PRO -> {
                    binding?.tvUserSubscriptionValue?.text =
                        getString(SubscriptionType.PRO.toDisplayName())
                }

                null -> {
                    binding?.tvUserSubscriptionValue?.text =
                        getString(SubscriptionType.NONE.toDisplayName())
                }
            }
            binding?.tvUserSubscriptionValue?.setShimmer(shouldShimmer = false)
        }
    }

    // ui

    private fun onAttachAvatarClick() {
        openGallery()
    }

    private fun onChangePasswordClicked() {
        viewModel.changePasswordClick()
    }

    private fun onDeleteAccountClicked() {
        viewModel.deleteAccountClick()
    }

    fun saveProfile() {
        val focusedField = viewModel.focusedField
        // These keys must match the strings passed to onFieldFocused in setupEmailField and
        // setupFullNameField. Any other value skips both branches and only hides the keyboard.
        // A field that fails its check shows its error and is not sent.
        if (focusedField == "input_email" && validateEmail(binding?.editTextEmail?.text.toString().trim())) {
            // The text is read and trimmed again so the email that is shown and confirmed matches
            // the one that was validated.
            val newEmailValue = binding?.editTextEmail?.text.toString().trim()

            val message = getString(R.string.switch_email_alert, newEmailValue)
            val title = getString(R.string.are_you_shure)
            val cancelButtonText = getString(R.string.cancel)
            val confirmButtonText = getString(R.string.ok_caps)
            val dialog = SwitchEmailDialog()
            // SwitchEmailDialog reads its title, message and button texts from these argument
            // keys.
            val arguments = bundleOf("title_key" to title, "message_key" to message)
            arguments.putString("cancel_button_text_key", cancelButtonText)
            arguments.putString("confirm_button_text_key", confirmButtonText)
            dialog.arguments = arguments
            dialog.show(childFragmentManager, "SwitchEmailDialog")

            // The listener is tied to the view's lifecycle and is removed when the view is
            // destroyed. The fragment manager keeps one listener per key, so pressing save again
            // replaces it. A false result makes the view model cancel the pending email change.
            childFragmentManager.setFragmentResultListener(
                "confirmation_result", viewLifecycleOwner
            ) { _, bundle ->
                val result = bundle.getBoolean(SwitchEmailDialog.Companion.KEY_RESULT)
                if (result) {
                    submitNewEmail(newEmailValue)
                } else {
                    viewModel.cancelEmailChange()
                }
            }
        } else if (focusedField == "input_first_name" && validateFullName(binding?.editTextFirstName?.text.toString().trim())) {
            val name = binding?.editTextFirstName?.text.toString().trim()
            // Only a trimmed, non-empty name reaches the view model. For example, "  " fails
            // validateFullName here and is not sent.
            viewModel.updateFirstName(name)
        }

        // The keyboard is hidden on every save attempt, whether or not anything was sent, using
        // the window token of the binding's root view.
        binding?.let {
            val imm = requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(it.root.windowToken, 0)
        }
    }

    private fun setupFullNameField() {
        binding?.editTextFirstName?.let { EmailValidator.prepareInput(it) }
        // Focus tells the view model which field saveProfile should commit. Leaving the field
        // validates what was typed.
        binding?.editTextFirstName?.onFocusChangeListener = FocusHandler { _, hasFocus ->
            if (hasFocus) {
                viewModel.onFieldFocused("input_first_name")
            } else {
                viewModel.onFieldUnfocused()
                binding?.editTextFirstName?.let { validateFullName(it.text.toString()) }
            }
        }

        // Every keystroke copies the text into the view model and re-validates it.
        binding?.editTextFirstName?.addTextChangedListener(TextChangeHandler {
            viewModel.updateFullNameText(binding?.editTextFirstName?.text.toString())
            validateFullName(binding?.editTextFirstName?.text.toString())
        })
        // The keyboard's editor action runs the same save path as the buttons.
        binding?.editTextFirstName?.setOnEditorActionListener(EditorActionHandler(::saveProfile))
    }

    private fun setupEmailField() {
        binding?.editTextEmail?.let { EmailValidator.prepareInput(it) }
        binding?.editTextEmail?.onFocusChangeListener = FocusHandler { _, hasFocus ->
            if (hasFocus) {
                viewModel.onFieldFocused("input_email")
            } else {
                viewModel.onFieldUnfocused()
                binding?.editTextEmail?.let {
                    validateEmail(it.text.toString())
                }
            }
        }

        binding?.editTextEmail?.addTextChangedListener(TextChangeHandler {
            viewModel.updateEmailText(binding?.editTextEmail?.text.toString())
            validateEmail(binding?.editTextEmail?.text.toString())
        })
        binding?.editTextEmail?.setOnEditorActionListener(EditorActionHandler(::saveProfile))
    }

    /**
     * addOnButtonCheckedListener fires for the button being unchecked as well as the one being
     * checked. Switching from imperial to metric gives (imperial, false), then (metric, true), and
     * only the second call gets through.
     */
    private fun initUnitsUI() {
        binding?.tbSystemOfUnits?.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener

            viewModel.onUnitToggled(checkedId == R.id.button_metric)
        }
    }

    /**
     * Only emptiness is tested. After the first failure, firstNameWatcher re-runs this check on
     * each change, alongside the watcher from setupFullNameField.
     */
    fun validateFullName(text: String): Boolean {
        // Only emptiness is checked. "  " passes here; saveProfile checks the trimmed text.
        val isValid = text.isNotEmpty()
        if (!isValid) {
            binding?.inputLayoutFirstName?.isErrorEnabled = true
            binding?.inputLayoutFirstName?.error = getString(R.string.empty_full_name)
            if (firstNameWatcher == null) {
                firstNameWatcher = TextChangeHandler {
                    validateFullName(binding?.editTextFirstName?.text.toString())
                }
                binding?.editTextFirstName?.addTextChangedListener(firstNameWatcher)
            }
        } else {
            binding?.inputLayoutFirstName?.isErrorEnabled = false
        }
        return isValid
    }

    /**
     * EmailValidator.isValid decides. Any invalid text, empty or not, shows the empty_email
     * message together with the extra hint view.
     */
    fun validateEmail(text: String): Boolean {
        val isValid = EmailValidator.isValid(text)
        if (!isValid) {
            binding?.inputLayoutEmail?.isErrorEnabled = true
            binding?.inputLayoutEmail?.error = getString(R.string.empty_email)
            binding?.tvHintValidEmail?.isVisible = true
            // As with the name field, the watcher is created once and then re-validates the email
            // on every change after the first failure.
            if (emailWatcher == null) {
                emailWatcher = TextChangeHandler {
                    validateEmail(binding?.editTextEmail?.text.toString())
                }
                binding?.editTextEmail?.addTextChangedListener(emailWatcher)
            }
        } else {
            binding?.inputLayoutEmail?.isErrorEnabled = false
            binding?.tvHintValidEmail?.isVisible = false
        }
        return isValid
    }

    /**
     * Runs only after the user confirms the switch dialog with a true result.
     */
    fun submitNewEmail(email: String) {
        viewModel.updateEmail(email)
        popupWindow?.dismiss()
    }

    private fun openGallery() {
        imagePickerLauncher.launch("image/*")
    }

    private fun handleImageSelected(uri: Uri?) {
        // A null Uri means the picker was dismissed, so the avatar stays as it was.
        if (uri == null) return

        // If the bitmap cannot be read, nothing on screen changes and the view model is not
        // called.
        val bitmap = ImagePicker.getBitmapFromUri(requireContext(), uri)

        bitmap?.let {
            binding?.ivAvatar?.apply {
                setImageBitmap(it)
            }
            // Once an image is chosen, the plus icon is hidden and the view model receives the
            // bitmap as a Base64 string.
            binding?.ivPlusAvatar?.visibility = View.GONE
            viewModel.onImageSelected(ImagePicker.encodeImageBase64(it))
        }
    }

    var pendingTask: PendingTask? = null

    fun showOrganizationMessageDialog() {
        try {
            // The tag lookup stops a second copy of the dialog from appearing. The isAdded and
            // view checks keep the dialog from being shown when the fragment is detached or has no
            // view.
            if (childFragmentManager.findFragmentByTag("dialog_alert_organization_message_tag") == null && isAdded
                && view != null
            ) {
                OrganizationMessageDialog().showNow(childFragmentManager, "dialog_alert_organization_message_tag")
            }
        } catch (e: IllegalStateException) {
            // showNow commits at once and throws IllegalStateException if the fragment manager has
            // already saved its state. That case is reported to Crashlytics instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun contactSupportForCancellation() {
        // Reads the current subscription info at the moment of the call. Without a contact email
        // on it, no email is started.
        val subscription = viewModel.subscriptionInfo.value
        val email = subscription?.email.orEmpty()
        if (email.isEmpty()) return

        val subject = getString(R.string.email_subject_cancel_subscription)
        val header = getString(R.string.email_message_cancel_subscription)
        // String.format fills the placeholder in the cancel-subscription message with "Anatomy".
        val footer = String.format(header, "a".uppercase() + "natomy")
        val body = "$subject$email"

        // If the fragment is not attached to an activity, no email is sent.
        activity?.let {
            val support = getString(R.string.support_email)
            it.sendEmail(support, body, footer)
        }
    }
}
