/*
 * Shows a profile and settings screen with the user's name and email, a language selector with a
 * flag, and a list holding a log-out row, a divider and a version row. onCreateView builds a
 * binding from views found by ID, and onViewCreated wires clicks, the list and coroutine
 * collectors on the view model's profile, loading and logged-out flows. The view model reloads the
 * profile on every onStart, and its results reach the screen through those collectors. The app
 * bar's expanded state is tracked between onResume and onStop and restored on the next onStart,
 * and onDestroyView releases the binding, adapter and popup.
 */
package air.com.musclemotion.ui.settings

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.view.activities.LoginActivity
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.mixpanel.android.sessionreplay.c
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.AnalyticsLogger
import unnamed.AppInfo
import unnamed.BaseFragment
import unnamed.BottomDecoration
import unnamed.ChangeLanguageDialog
import unnamed.ErrorReporter
import unnamed.FlagResolver
import unnamed.FragmentProfileAndSettingsBinding
import unnamed.Logger
import unnamed.SensitiveViews
import unnamed.SettingsAdapter
import unnamed.SettingsAdapterHelper
import unnamed.SettingsDivider
import unnamed.SettingsItem
import unnamed.SettingsVersionItem
import unnamed.SettingsViewModel
import unnamed.TopDecoration
import unnamed.ViewBindingUtils
import unnamed.launchSafely
import unnamed.safeNavigate

@AndroidEntryPoint
class ProfileAndSettingsFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so the same view model and its flows survive view recreation while
     * the fragment lives.
     */
    private val viewModel by viewModels<SettingsViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * code running outside that window does nothing.
     */
    private var binding: FragmentProfileAndSettingsBinding? = null

    @Inject
    lateinit var logger: Logger

    /**
     * Holds the open language popup so it can be dismissed when the language changes or the view
     * is destroyed.
     */
    private var popupWindow: PopupWindow? = null

    override val isStatusBarTransparent = true

    /**
     * Starts true, so the first onStart shows the app bar fully expanded.
     */
    private var expandAppBar = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_profile_and_settings, container, false)

        // Each required view is looked up in turn, and the first one that is missing ends the
        // method through missingView. For example, if iv_flag is absent, its resource name is
        // reported, onCreateView returns null and binding stays null.
        val appBar: View = ViewBindingUtils.findChildViewById(R.id.app_bar, rootView)
            ?: return missingView(rootView, R.id.app_bar)

        val btnBack: View = ViewBindingUtils.findChildViewById(R.id.ic_toolbar_back, rootView)
            ?: return missingView(rootView, R.id.ic_toolbar_back)

        val iconArrow: View = ViewBindingUtils.findChildViewById(R.id.iv_arrow, rootView)
            ?: return missingView(rootView, R.id.iv_arrow)

        val avatar: View = ViewBindingUtils.findChildViewById(R.id.iv_avatar, rootView)
            ?: return missingView(rootView, R.id.iv_avatar)

        val iconFlag: View = ViewBindingUtils.findChildViewById(R.id.iv_flag, rootView)
            ?: return missingView(rootView, R.id.iv_flag)

        val languageContainer: View = ViewBindingUtils.findChildViewById(R.id.language_container, rootView)
            ?: return missingView(rootView, R.id.language_container)

        // layout_search, toolbar and toolbar_title are only checked for presence and are not
        // passed to the binding.
        ViewBindingUtils.findChildViewById<View>(R.id.layout_search, rootView)
            ?: return missingView(rootView, R.id.layout_search)

        val progress: View = ViewBindingUtils.findChildViewById(R.id.progress, rootView)
            ?: return missingView(rootView, R.id.progress)

        val rvSettings: View = ViewBindingUtils.findChildViewById(R.id.rv_settings, rootView)
            ?: return missingView(rootView, R.id.rv_settings)

        ViewBindingUtils.findChildViewById<View>(R.id.toolbar, rootView)
            ?: return missingView(rootView, R.id.toolbar)

        ViewBindingUtils.findChildViewById<View>(R.id.toolbar_title, rootView)
            ?: return missingView(rootView, R.id.toolbar_title)

        val tvMail: View = ViewBindingUtils.findChildViewById(R.id.tv_user_email, rootView)
            ?: return missingView(rootView, R.id.tv_user_email)

        val tvName: View = ViewBindingUtils.findChildViewById(R.id.tv_user_name, rootView)
            ?: return missingView(rootView, R.id.tv_user_name)

        // The casts assume the layout's view types; a view of another type throws
        // ClassCastException here.
        binding = FragmentProfileAndSettingsBinding(
            rootView as LinearLayout,
            appBar as AppBarLayout,
            btnBack as ImageView,
            iconArrow as ImageView,
            avatar as ShapeableImageView,
            iconFlag as ImageView,
            languageContainer as LinearLayout,
            progress as MMProgressBar,
            rvSettings as RecyclerView,
            tvMail as TextView,
            tvName as TextView,
        )
        return rootView
    }

    // Remembers whether the app bar is fully expanded so onStart can restore it
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        expandAppBar = verticalOffset == 0
    }

    /**
     * Returns null so the caller can write `?: return missingView(...)` and end onCreateView
     * without a view.
     */
    private fun missingView(rootView: View, @IdRes id: Int): View? {
        ErrorReporter.reportError("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        return null
    }

    // Blocks or unblocks touches on the whole activity window
    private fun setScreenTouchable(touchable: Boolean) {
        if (touchable) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the list's reference to it before the binding is cleared.
        binding?.recyclerView?.adapter = null
        binding = null
        // Dismisses the popup so it does not stay shown once its anchor view is gone.
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onStop, so offsets are recorded only while the screen is
        // visible. An offset of 0 keeps expandAppBar true, and any scroll such as -120 sets it
        // false.
        binding?.appBar?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen fetches the profile again, and the
        // new data reaches the views through the profile collector.
        viewModel.launchSafely { viewModel.updateProfile() }
        // Restores the expanded or collapsed state recorded before the last stop.
        binding?.appBar?.setExpanded(expandAppBar)
    }

    override fun onStop() {
        super.onStop()
        binding?.appBar?.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreen("Settings", "")

        // Hide the avatar from session replay recordings
        binding?.avatar?.apply {
            if (c.b != null) {
                SensitiveViews.views.add(this)
            }
        }

        (activity as? ActionBarHost)?.configureActionBar()
        // Sends the click through the back dispatcher, so it reaches the callback registered near
        // the end of this method and pops the navigation stack.
        binding?.backButton?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding?.languageContainer?.run {
            isVisible = true
            setOnClickListener { openLanguagePicker() }
        }

        // Shows the flag for the stored language code at view creation; it is not updated while
        // the view exists.
        val currentLangCode = viewModel.appPreferences.getLanguageCode()
        binding?.iconFlag?.setImageResource(
            FlagResolver.getFlagResByLanguageCode(currentLangCode)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // A null profile clears both text fields instead of leaving old values.
            viewModel.profile.collect { binding?.tvName?.text = it?.fullName; binding?.tvMail?.text = it?.email }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.isLoading.collect { binding?.progress?.isVisible = it } }

        // Shows the spinner right away; after this, isLoading emissions decide whether it stays
        // visible.
        binding?.progress?.isVisible = true

        val settingsAdapterHelper = SettingsAdapterHelper(
            onClickItem = {
            },
        )

        val logoutAdapterHelper = SettingsAdapterHelper(
            onClickItem = { viewModel.launchSafely { viewModel.logOut() } }
        )

        val items = listOf(
            SettingsItem(R.string.log_out, "type_log_out"),
            SettingsDivider,
            SettingsVersionItem(R.string.version, "", "type_version", null),
        ).map {
            // Only the version row is rewritten; the log-out row and divider pass through
            // unchanged.
            if (it is SettingsVersionItem && it.type == "type_version") {
                val versionName = AppInfo.versionName(requireContext())
                // For example, if the string is "Version" and versionName is "2.4", the row reads
                // "Version 2.4".
                val versionText = "${getString(R.string.version)} $versionName"
                // buildDate is set only when the stored base URL equals the fixed QA address,
                // giving text such as "QA - <2.4> - <build info>"; for any other URL it stays
                // null.
                val buildDate = viewModel.appPreferences.getBaseUrl().takeIf { apiUrl ->
                    apiUrl == "https://qa.app.example/api/v1/"
                }?.let {
                    "QA - <$versionName> - <${context?.let { ctx -> AppInfo.buildInfo(ctx) }}>"
                }
                it.copy(versionText = versionText, buildDate = buildDate)
            } else {
                it
            }
        }

        // Each decoration gets its spacing from sdp dimension resources converted to pixels by
        // dimenPixelSize.
        binding?.recyclerView?.addItemDecoration(
            TopDecoration(
                dimenPixelSize(R.dimen._11sdp),
                dimenPixelSize(R.dimen._23sdp),
                dimenPixelSize(R.dimen._11sdp),
                0,
            )
        )
        binding?.recyclerView?.addItemDecoration(
            BottomDecoration(
                dimenPixelSize(R.dimen._23sdp),
                dimenPixelSize(R.dimen._23sdp),
                dimenPixelSize(R.dimen._23sdp),
                dimenPixelSize(R.dimen._11sdp),
                dimenPixelSize(R.dimen._85sdp),
            )
        )
        // Clicks on the log-out row go through logoutAdapterHelper, which starts logOut in the
        // view model.
        binding?.recyclerView?.adapter = SettingsAdapter(
            settingsAdapterHelper,
            logoutAdapterHelper,
        ).apply { submitList(items) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loggedOut.collect {
                // The new task flags clear the existing task, and finish() closes this activity,
                // so back cannot return to settings after logging out.
                startActivity(Intent(requireContext(), LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                requireActivity().finish()
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. While it is
        // registered, back pops the navigation stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {}
        viewLifecycleOwner.lifecycleScope.launch {}
    }

    private fun openLanguagePicker() {
        // The popup is anchored to the language container and uses the PopupStyle theme.
        popupWindow = showLanguagePopupMenu(
            ContextThemeWrapper(requireContext(), R.style.PopupStyle),
            binding?.languageContainer as View
        ).apply {
            setOnDismissListener {
                // Puts the arrow back to its resting angle whenever the popup closes.
                rotateArrow(0f)
            }
        }
    }

    private fun rotateArrow(degrees: Float) {
        // Animates over 200 ms and does nothing once the binding has been cleared.
        binding?.iconArrow?.animate()?.rotation(degrees)?.setDuration(200L)?.start()
    }

    private fun openWebView(
        title: String,
        url: String,
    ) {
        // Goes through safeNavigate with both destination IDs and passes the page URL and title as
        // arguments.
        findNavController().safeNavigate(
            R.id.profileFragment,
            R.id.WebViewFragment,
            bundleOf("url" to url, "title" to title),
            navOptions {
                // Forward navigation slides the new screen in from the right; popping reverses the
                // direction.
                anim {
                    enter = R.anim.enter_from_right
                    exit = R.anim.exit_to_left
                    popEnter = R.anim.enter_from_left
                    popExit = R.anim.exit_to_right
                }
            },
        )
    }

    private fun changeLanguage(code: String) {
        // Picking the current language returns here, so no dialog opens and the popup stays as it
        // is.
        if (code == viewModel.appPreferences.getLanguageCode()) {
            return
        }
        popupWindow?.dismiss()
        popupWindow = null
        rotateArrow(0f)
        try {
            ChangeLanguageDialog().apply {
                arguments = bundleOf("bundle_language_code" to code)
                show(this@ProfileAndSettingsFragment.childFragmentManager, "change_language_dialog")
            }
            // When the dialog posts "key_result", the activity is recreated so the screen loads
            // its resources again after the language change.
            childFragmentManager.setFragmentResultListener("key_result", viewLifecycleOwner) { _, _ ->
                activity?.recreate()
            }
        } catch (e: IllegalStateException) {
            // A failure to show the dialog, such as one shown after state is saved, is logged
            // instead of crashing.
            logger.log("MyProfileFragment", "Failed to show ChangeLanguageDialog cause $e", null)
        }
    }

    /**
     * getDimensionPixelSize rounds to whole pixels and gives at least 1 for any non-zero size.
     */
    private fun dimenPixelSize(id: Int) = resources.getDimensionPixelSize(id)
}
