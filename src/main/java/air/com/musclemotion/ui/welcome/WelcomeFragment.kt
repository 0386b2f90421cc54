/*
 * Runs the welcome screen. It binds its views by hand, plays a looping video bundled with the app
 * behind the content, and sends taps on the logo, log-in, start and language controls to
 * WelcomeClickListener, each with its own code. onCreateView must succeed first, because every
 * later step reads binding. onViewCreated builds and attaches the player, onResume and onPause
 * play and pause it, and onDestroyView releases it, restores the status bar colour and clears
 * binding. changeLanguage applies a new locale across the app and sets
 * LoginFragment.isLanguageChanged.
 */
package air.com.musclemotion.ui.welcome

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.login.LoginFragment
import android.content.ContentResolver
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.AnalyticsSource
import unnamed.AppAnalytics
import unnamed.AppLogger
import unnamed.BackPressedCallback
import unnamed.BaseFragment
import unnamed.BindingInsetsListener
import unnamed.ErrorReporter
import unnamed.FlagUtil
import unnamed.FragmentWelcomeBinding
import unnamed.ViewFinder
import unnamed.WelcomeClickListener
import unnamed.WelcomeCoroutineBlock
import unnamed.WelcomeViewModel
import unnamed.applyNoStatusBarPaddingInsets
import unnamed.applyPadding
import unnamed.launchJob

@AndroidEntryPoint
class WelcomeFragment : BaseFragment() {

    /**
     * Non-null only from a complete bind in onCreateView until the end of onDestroyView. Every use
     * goes through ?., so calls outside that window do nothing.
     */
    var binding: FragmentWelcomeBinding? = null
    override val isToolbarVisible: Boolean
        get() = true

    /**
     * Built in onViewCreated and released in onDestroyView. onResume and onPause act on this same
     * instance in between.
     */
    var player: ExoPlayer? = null

    var popupWindow: PopupWindow? = null

    var tapCount: Int = 0
    var lastClickTime: Long = 0L

    val viewModel: WelcomeViewModel by viewModels()

    /**
     * Reading it before it is assigned throws. changeLanguage reads it only when the language
     * actually changes.
     */
    lateinit var logger: AppLogger

    /**
     * Rotates to an absolute angle over 200 ms, not by a step, so a repeated call with the same
     * value leaves the arrow where it is.
     */
    fun rotateArrow(to: Float) {
        binding?.ivArrow?.animate()?.rotation(to)?.setDuration(200)?.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        val view = inflater.inflate(R.layout.fragment_welcome, container, false)
        // Binds the layout's views; stops at the first required view that is missing
        var missingId = R.id.button_log_in
        // Each lookup sets missingId first, so the error below names the view that was missing. Only a
        // complete bind returns from inside run.
        run {
            val buttonLogIn = ViewFinder.findChildView(R.id.button_log_in, view) as CustomRippleMaterialButton?
                ?: return@run
            missingId = R.id.button_start
            val buttonStart = ViewFinder.findChildView(R.id.button_start, view) as CustomRippleMaterialButton?
                ?: return@run
            // The root must be a ConstraintLayout; any other root makes this cast throw instead of
            // reaching the error report below.
            val root = view as ConstraintLayout
            missingId = R.id.iv_arrow
            val ivArrow = ViewFinder.findChildView(R.id.iv_arrow, view) as ImageView? ?: return@run
            missingId = R.id.iv_flag
            val ivFlag = ViewFinder.findChildView(R.id.iv_flag, view) as ImageView? ?: return@run
            missingId = R.id.iv_logo
            val ivLogo = ViewFinder.findChildView(R.id.iv_logo, view) as ImageView? ?: return@run
            missingId = R.id.language_container
            val languageContainer = ViewFinder.findChildView(R.id.language_container, view) as LinearLayout?
                ?: return@run
            missingId = R.id.layout_content
            // Only checked for presence; this view is not stored in the binding.
            ViewFinder.findChildView(R.id.layout_content, view) as ConstraintLayout? ?: return@run
            missingId = R.id.layout_log_in
            ViewFinder.findChildView(R.id.layout_log_in, view) as LinearLayout? ?: return@run
            missingId = R.id.player_introduction
            val playerIntroduction = ViewFinder.findChildView(R.id.player_introduction, view) as PlayerView?
                ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findChildView(R.id.toolbar, view) as MMToolbar? ?: return@run
            missingId = R.id.tv_already_have_account
            ViewFinder.findChildView(R.id.tv_already_have_account, view) as TextView? ?: return@run
            missingId = R.id.tv_description
            val tvDescription = ViewFinder.findChildView(R.id.tv_description, view) as TextView? ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewFinder.findChildView(R.id.tv_title, view) as TextView? ?: return@run
            binding = FragmentWelcomeBinding(
                root, buttonLogIn, buttonStart, ivArrow, ivFlag, ivLogo,
                languageContainer, playerIntroduction, toolbar, tvDescription, tvTitle
            )
            // Returns from onCreateView itself, so the error report below runs only when a lookup
            // failed.
            return root
        }
        // getResourceName gives the full "package:id/name" form of the missing ID, for example the
        // iv_flag entry when only that lookup failed.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Detaches the player from the view before releasing it, so the PlayerView never holds a
        // released player.
        binding?.playerIntroduction?.player = null
        player?.release()
        player = null

        // Undoes the transparent status bar set in onViewCreated before the view goes away.
        activity?.window?.statusBarColor = requireContext().getColor(R.color.bg_color)

        super.onDestroyView()
        // Cleared after super, so nothing between here and the next onCreateView can reach the old
        // views.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses whenever the fragment leaves the foreground; onResume starts playback again.
        player?.pause()
    }

    private var backCallback: BackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. The
        // one added on an earlier resume is removed first.
        backCallback?.remove()
        backCallback = BackPressedCallback(this, 18).also {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        // On the first resume the player already has playWhenReady set, so this call repeats that
        // start; on later resumes it undoes the pause from onPause.
        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity!! as ActionBarHost).hide()

        // The ViewModel outlives the view, so any job from an earlier view is cancelled before a
        // new one starts, leaving at most one running.
        viewModel.job?.cancel()
        viewModel.job = null
        viewModel.job = viewModel.launchJob(WelcomeCoroutineBlock(viewModel, 4))

        AppAnalytics.logEvent("Launch", "")

        binding?.ivLogo?.setOnClickListener(WelcomeClickListener(this, 0))

        // Lets content draw under the status bar; the toolbar gets top padding further down to
        // make room for it.
        activity?.window?.statusBarColor = Color.TRANSPARENT

        binding?.let {
            val toolbar = it.toolbar
            ViewCompat.setOnApplyWindowInsetsListener(toolbar, BindingInsetsListener(it, 16))
            toolbar.applyNoStatusBarPaddingInsets()
        }

        // The URI uses the android.resource scheme, with the raw resource's numeric ID as its path
        // and no package authority.
        player = ExoPlayer.Builder(requireContext()).build().apply {
            setMediaItem(
                MediaItem.fromUri(
                    Uri.Builder()
                        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .path(R.raw.mm_video.toString())
                        .build()
                )
            )
            prepare()
            // Playback starts as soon as preparation finishes, and REPEAT_MODE_ALL loops the
            // single item without end.
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ALL
        }
        binding?.playerIntroduction?.player = player

        binding?.buttonLogIn?.setOnClickListener(WelcomeClickListener(this, 2))

        binding?.buttonStart?.setOnClickListener(WelcomeClickListener(this, 4))

        binding?.let {
            // getIdentifier returns 0 when the system dimension does not exist, so the top padding
            // falls back to 0; otherwise it is that dimension in pixels.
            val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
            it.toolbar.applyPadding(
                top = if (statusBarHeight > 0) resources.getDimensionPixelSize(statusBarHeight) else 0
            )
        }

        binding?.languageContainer?.apply {
            visibility = View.VISIBLE
            setOnClickListener(WelcomeClickListener(this@WelcomeFragment, 3))
        }
        val language = viewModel.languageUtil.language
        // The flag shows the language in effect when the view is created.
        binding?.ivFlag?.setImageResource(FlagUtil.getFlagRes(language))
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = WelcomeCoroutineBlock(this, 3))
        onViewsReady()
    }

    fun changeLanguage(lang: String) {
        // Choosing the current language does nothing: no log, no flag and no locale change.
        if (lang != viewModel.languageUtil.language) {
            logger.log(
                "WelcomeFragment",
                "Language changed | from: ${viewModel.languageUtil.language}, to: $lang, isLanguageChanged set to true",
                null
            )
            viewModel.languageUtil.language = lang
            LoginFragment.isLanguageChanged = true
            // The stored language and LoginFragment's flag are set before this call, so they are
            // already in place when AppCompat recreates activities to apply the new locale.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(lang))
            AppAnalytics.logLanguage(lang, AnalyticsSource.LAUNCH)
        }
    }
}
