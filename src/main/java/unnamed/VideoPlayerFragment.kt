/*
 * Runs one video page's ExoPlayer: the player is built in startPlayer when the page resumes and
 * its host enables playback, and is released in stopPlayer on pause or view destruction, with
 * lastPosition carrying the position between players. A video passed without a URL is fetched
 * first; showVideo then stores it and tells the parent. The parent is re-read on each access and
 * cast to four callback interfaces, and any it does not implement are skipped.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.theory.video.model.PlayerMode
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One page of a video pager: plays its video while it is the current page (a downloaded copy
 * before the stream), resumes from the saved position, reports its position and its end to the
 * hosting screen, and offers the player mode, the download and fullscreen. Its host is the video
 * screen (VideoHost) or the exercise details (VideoPlayerController), whose pages keep their
 * positions as exercise videos.
 */
class VideoPlayerFragment : BaseFragment() {

    /**
     * lateinit: both must be set before onViewCreated reaches showVideo or loadVideo, or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var repository: VideoRepository
    lateinit var downloads: VideoDownloads

    private var video: VideoData? = null
    private var player: ExoPlayer? = null
    /**
     * Milliseconds, kept when the player is released or restored from the saved state; 0 lets
     * startPlayer fall back to a stored position or the start.
     */
    private var lastPosition = 0L
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /** Length of the video in seconds, known once the player is ready. */
    var duration: Int = 0
        private set

    /** Playback position in milliseconds. */
    val position: Long
        get() = player?.currentPosition ?: lastPosition

    /**
     * Recomputed on each access from parentFragment, so the casts follow whichever fragment hosts
     * the page now.
     */
    private val host: VideoHost? get() = parentFragment as? VideoHost
    private val playbackListener: VideoPlaybackListener? get() = parentFragment as? VideoPlaybackListener
    private val controller: VideoPlayerController? get() = parentFragment as? VideoPlayerController
    private val controls: PlayerControlsListener? get() = parentFragment as? PlayerControlsListener
    /**
     * Pages under a VideoPlayerController count as exercise pages: their positions are saved, and
     * stored positions are looked up as exercise positions.
     */
    private val isExercise: Boolean get() = controller != null
    /**
     * A VideoHost parent decides first, then a controller; with neither, the page never starts
     * playback.
     */
    private val enabled: Boolean get() = host?.enabled ?: controller?.isPlayerEnabled ?: false

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val current = player ?: return
            when (playbackState) {
                Player.STATE_READY -> {
                    // C.TIME_UNSET means the length is not known yet, so duration keeps its old
                    // value; for example 125400 ms becomes 125 seconds.
                    if (current.duration != C.TIME_UNSET) duration = (current.duration / 1000).toInt()
                    host?.playerState()?.playbackAvailable = true
                }
                Player.STATE_ENDED -> {
                    // Resetting to 0 keeps the next start from reusing the end position; for
                    // exercise pages the reported 0 is also saved.
                    lastPosition = 0L
                    reportPosition(0L)
                    playbackListener?.playNextVideo()
                    controls?.selectNextVideo()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            view?.findViewById<TextView>(R.id.tv_video_message)?.apply {
                text = getString(R.string.video_playback_error)
                visibility = View.VISIBLE
            }
            // Only pages created with connectivity tracking wait for the network to retry.
            if (requireArguments().getBoolean(ARG_TRACK_CONNECTIVITY)) retryWhenOnline()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARG_VIDEO, VideoData::class.java)
        } else {
            @Suppress("DEPRECATION") arguments.getParcelable(ARG_VIDEO)
        }
        // A restored position wins over any stored one, because startPlayer prefers a positive
        // lastPosition.
        lastPosition = savedInstanceState?.getLong(STATE_POSITION) ?: 0L
        val playerView = ViewCompat.requireViewById<PlayerView>(view, R.id.player_view)
        if (arguments.getBoolean(ARG_FROM_PREVIEW)) playerView.hideController()
        // The toolbar follows the controls only outside fullscreen, while a controls listener gets
        // the visibility for both the controls and the dots.
        playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            host?.let { if (!it.isFullscreen) it.setToolbarVisible(visibility == View.VISIBLE) }
            controls?.setControlsVisible(visibility == View.VISIBLE)
            controls?.setDotsVisible(visibility == View.VISIBLE)
        })
        ViewCompat.requireViewById<Button>(view, R.id.btn_player_mode).apply {
            setText(PlayerModes.current().getModeNameRes())
            setOnClickListener {
                // Cycles through the PlayerMode entries in declaration order, wrapping from the
                // last back to the first; a running player gets the new repeat mode at once.
                val next = PlayerMode.entries[(PlayerModes.current().ordinal + 1) % PlayerMode.entries.size]
                PlayerModes.select(next)
                setText(next.getModeNameRes())
                player?.repeatMode = repeatModeOf(next)
            }
        }
        ViewCompat.requireViewById<Button>(view, R.id.btn_download).setOnClickListener { openDownloads() }
        ViewCompat.requireViewById<Button>(view, R.id.btn_fullscreen).setOnClickListener {
            // A VideoHost parent has fullscreen toggled, a PlayerControlsListener parent is asked
            // to toggle orientation, and a parent implementing both gets both.
            host?.let { VideoFullscreen.apply(activity, it, !it.isFullscreen) }
            controls?.toggleOrientation()
        }
        if (data == null) return
        val videoId = data.videoId
        // No URL but an id means only a placeholder was passed, so the title is shown now and the
        // rest is fetched; with a URL or without an id the data is used as it is.
        if (data.videoUrl.isNullOrEmpty() && videoId != null) {
            showTitle(data.videoTitle)
            loadVideo(videoId, data)
        } else {
            showVideo(data)
        }
    }

    override fun onResume() {
        super.onResume()
        playbackListener?.onVisibilityChanged(true)
        if (enabled) {
            host?.startOrientationTracking()
            controller?.onScreenVisible()
            startPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is released, not just paused, when the page leaves the foreground; its
        // position survives in lastPosition.
        stopPlayer()
        playbackListener?.onVisibilityChanged(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(STATE_POSITION, position)
    }

    override fun onDestroyView() {
        stopPlayer()
        // Drops a pending retry callback so that it cannot run for this page after its view is
        // gone.
        networkCallback?.let { (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        networkCallback = null
        super.onDestroyView()
    }

    private fun loadVideo(videoId: String, placeholder: VideoData) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val loaded = withContext(Dispatchers.IO) { repository.loadVideo(videoId) }
                showVideo(
                    placeholder.copy(
                        videoUrl = loaded.videoUrl,
                        videoTitle = loaded.title,
                        thumbnailUrl = loaded.thumbnailUrl,
                        description = loaded.description,
                        categoryName = loaded.categoryName,
                        subcategoryName = loaded.subcategoryName,
                        transcriptUrl = loaded.transcriptUrl,
                        isPaid = loaded.isPaid,
                        previewUrl = loaded.previewUrl,
                    )
                )
                // If the fetch ends after onResume, that startPlayer call found no video and
                // returned, so the player is started here instead.
                if (isResumed && enabled) startPlayer()
            } catch (e: Exception) {
                showMessage(ErrorInfo.from(e).message)
            }
        }
    }

    private fun showVideo(data: VideoData) {
        video = data
        showTitle(data.videoTitle)
        playbackListener?.onVideoChanged(data)
        controller?.onVideoChanged(data)
        // With neither a stream nor a stored file the page shows the locked message, but the video
        // has still been reported to the parent.
        if (data.videoUrl.isNullOrEmpty() && downloads.downloadedFile(data.videoId) == null) {
            showMessage(getString(R.string.video_locked))
        }
    }

    private fun showTitle(title: String?) {
        view?.findViewById<TextView>(R.id.tv_video_title)?.text = title
    }

    private fun showMessage(message: String?) {
        view?.findViewById<TextView>(R.id.tv_video_message)?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    private fun startPlayer() {
        val data = video ?: return
        if (player != null) return
        // A stored file takes precedence over the stream; with neither, the method returns without
        // building a player.
        val uri = downloads.downloadedFile(data.videoId)?.let { Uri.fromFile(it) }
            ?: data.videoUrl?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
            ?: return
        // A kept position above 0 comes first; pages created with the initial-video flag then use
        // the repository's stored playback; otherwise playback starts at 0. For example, a page
        // paused at 42000 ms restarts at 42000.
        val start = when {
            lastPosition > 0 -> lastPosition
            requireArguments().getBoolean(ARG_INITIAL_VIDEO) -> data.videoId?.let { repository.getPlayback(it, isExercise)?.position } ?: 0L
            else -> 0L
        }
        host?.playerState()?.videoId = data.videoId
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.repeatMode = repeatModeOf(PlayerModes.current())
        exoPlayer.addListener(playerListener)
        exoPlayer.setMediaItem(MediaItem.fromUri(uri), start)
        exoPlayer.prepare()
        // The controller's play-when-ready setting carries across pages; without a controller,
        // playback starts as soon as the player is ready.
        exoPlayer.playWhenReady = controller?.playbackState?.playWhenReady ?: true
        player = exoPlayer
        view?.findViewById<PlayerView>(R.id.player_view)?.player = exoPlayer
    }

    private fun stopPlayer() {
        val exoPlayer = player ?: return
        lastPosition = exoPlayer.currentPosition
        // Cleared before the release, so that listener events and the position getter fall back to
        // the kept lastPosition.
        player = null
        view?.findViewById<PlayerView>(R.id.player_view)?.player = null
        exoPlayer.removeListener(playerListener)
        exoPlayer.release()
        reportPosition(lastPosition)
    }

    private fun reportPosition(position: Long) {
        val videoId = video?.videoId ?: return
        host?.playerState()?.videoId = videoId
        playbackListener?.onPlaybackPositionChanged(position.toInt())
        if (isExercise) repository.savePlayback(videoId, true, position)
    }

    /** Pauses the page; releasing also frees its player (the position is kept). */
    fun pausePlayback(release: Boolean) {
        if (release) stopPlayer() else player?.pause()
    }

    fun currentPosition(): Long = position

    /** After a failed stream, prepares the player again once the device is back online. */
    private fun retryWhenOnline() {
        if (networkCallback != null) return
        val connectivity = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Network callbacks do not arrive on the main thread; posting to the view moves
                // the work there, and nothing runs if the view is gone.
                view?.post {
                    connectivity.unregisterNetworkCallback(this)
                    networkCallback = null
                    view?.findViewById<TextView>(R.id.tv_video_message)?.visibility = View.GONE
                    // Prepares the same player and item again; if the page was paused in the
                    // meantime, player is null and nothing is prepared.
                    player?.prepare()
                }
            }
        }
        networkCallback = callback
        connectivity.registerDefaultNetworkCallback(callback)
    }

    /** The download sheet of this page's video, shown over the hosting screen. */
    private fun openDownloads() {
        val data = video ?: return
        val parent = parentFragment ?: return
        // Shown in the parent's child fragment manager, so the sheet belongs to the hosting screen
        // rather than to this page.
        VideoDownloadFragment.newInstance(data).show(parent.childFragmentManager, VideoDownloadFragment.TAG)
    }

    /**
     * LOOP repeats the current item; every other mode plays it once, which lets STATE_ENDED move
     * on to the next video.
     */
    private fun repeatModeOf(mode: PlayerMode): Int =
        if (mode == PlayerMode.LOOP) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF

    companion object {
        private const val ARG_VIDEO = "video"
        private const val ARG_INITIAL_VIDEO = "initial_video"
        private const val ARG_TRACK_CONNECTIVITY = "track_connectivity"
        private const val ARG_FROM_PREVIEW = "from_preview"
        private const val STATE_POSITION = "position"

        fun newInstance(video: VideoData, isInitialVideo: Boolean, trackConnectivity: Boolean, fromPreview: Boolean) =
            VideoPlayerFragment().apply {
                arguments = bundleOf(
                    ARG_VIDEO to video,
                    ARG_INITIAL_VIDEO to isInitialVideo,
                    ARG_TRACK_CONNECTIVITY to trackConnectivity,
                    ARG_FROM_PREVIEW to fromPreview,
                )
            }
    }
}
