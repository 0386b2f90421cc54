/*
 * Plays a muted, looping bundled video while the view model loads the user, then starts
 * AnatomyMainActivity and finishes the current activity. If loading fails, a non-cancelable error
 * dialog is shown, and its result runs the load again. The player is built in onViewCreated,
 * paused and resumed with the fragment, and released in onDestroyView, where the status bar colour
 * is also restored.
 */
package air.com.musclemotion.ui.onboarding.loading

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.anatomy.databinding.FragmentOnboardingLoadingBinding
import air.com.musclemotion.ui.AnatomyMainActivity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.TheoryAnalytics
import unnamed.BackActionCallback
import unnamed.BaseFragment
import unnamed.ErrorDialogFragment
import unnamed.OnboardingLoadingViewModel

@AndroidEntryPoint
class OnboardingLoadingFragment : BaseFragment() {

    private val viewModel: OnboardingLoadingViewModel by viewModels()
    private var binding: FragmentOnboardingLoadingBinding? = null
    private var player: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TheoryAnalytics.logEvent("Onboarding End Loading", "")

        // Registered against the view lifecycle owner, so the callback is removed together with
        // the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, BackActionCallback(true, 1)
        )

        // The status bar stays transparent while this screen shows, and onDestroyView sets it back
        // to bg_color.
        activity?.window?.statusBarColor = Color.TRANSPARENT

        // The buffer values are, in order, the min and max buffer (8 s each), 2 s before playback
        // starts and 1 s before it resumes after a rebuffer.
        player = ExoPlayer.Builder(requireContext())
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        8000,
                        8000,
                        2000,
                        1000
                    )
                    .build()
            )
            .build()
            .apply {
                setMediaItem(
                    MediaItem.fromUri(
                        Uri.Builder()
                            .scheme("android.resource")
                            .path(R.raw.mm_video_loading.toString())
                            .build()
                    )
                )
                prepare()
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
            }
        // The binding is set in onCreateView, which runs before onViewCreated, so the player is
        // attached here.
        binding?.playerView?.player = player

        viewLifecycleOwner.lifecycleScope.launch { runLoadingSequence() }
    }

    private suspend fun runLoadingSequence() {
        // The looping video shows while the user the main screens need loads; a failed load
        // offers a retry, which runs the sequence again.
        val error = viewModel.loadUser()
        if (error != null) {
            // The listener is registered before the dialog is shown, and each failure registers it
            // again, which replaces the earlier listener for the same key.
            childFragmentManager.setFragmentResultListener(ErrorDialogFragment.KEY_RESULT, viewLifecycleOwner) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch { runLoadingSequence() }
            }
            ErrorDialogFragment().also {
                // Being non-cancelable, the dialog cannot be dismissed by back press or an outside
                // tap.
                it.isCancelable = false
                it.arguments = bundleOf("key_message" to error.message, "key_button_close_text" to getString(R.string.retry))
            }.show(childFragmentManager, "error_dialog_fragment_tag")
            return
        }
        // Finishing the activity after the start keeps back navigation from returning to this
        // loading screen.
        startActivity(Intent(requireContext(), AnatomyMainActivity::class.java))
        requireActivity().finish()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentOnboardingLoadingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The view is detached before the player is released, so it never holds a released player.
        binding?.playerView?.player = null
        player?.release()

        // This runs before super.onDestroyView while the fragment is still attached, so
        // requireContext succeeds.
        activity?.window?.statusBarColor = requireContext().getColor(R.color.bg_color)

        super.onDestroyView()

        // The binding is cleared last because the steps above still read it.
        binding = null
    }

}
