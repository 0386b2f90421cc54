package air.com.musclemotion.ui.onboarding.loading

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.anatomy.databinding.FragmentOnboardingLoadingBinding
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger2
import unnamed.BackActionCallback
import unnamed.OnboardingLoadingViewModel

/**
 * Plays a muted, endlessly looping loading video for the whole time the view exists.
 */
@AndroidEntryPoint
class OnboardingLoadingFragment : Fragment() {

    private val viewModel: OnboardingLoadingViewModel by viewModels()
    private var binding: FragmentOnboardingLoadingBinding? = null
    private var player: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger2.logEvent("Onboarding End Loading", "")

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, BackActionCallback(true, 1)
        )

        // Made transparent while this screen is shown. onDestroyView restores it to bg_color.
        activity?.window?.statusBarColor = Color.TRANSPARENT

        // In milliseconds: 8000 minimum buffer, 8000 maximum buffer, 2000 before playback starts,
        // and 1000 before it resumes after a rebuffer.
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
                // Points at the raw resource through its numeric id, so no network is involved.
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
        // binding is already set here because onCreateView runs before onViewCreated.
        binding?.playerView?.player = player

        viewLifecycleOwner.lifecycleScope.launch { runLoadingSequence() }
    }

    private suspend fun runLoadingSequence() {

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
        // The view is detached first so it never keeps a reference to a released player.
        binding?.playerView?.player = null
        player?.release()

        activity?.window?.statusBarColor = (requireContext().getColor(air.com.musclemotion.anatomy.R.color.bg_color))

        super.onDestroyView()

        binding = null
    }

}
