/*
 * Shows a ViewPager2 of videos and adjusts its toolbar and back handling to the presentation
 * context kept in the view model. The view model also holds the title, items, fullscreen flag and
 * playback flags, so these survive a rebuilt view. onCreateView binds the layout, onViewCreated
 * builds the pager from viewModel.items and registers listeners, and onDestroyView drops the
 * adapter and binding. Because every binding use is null-safe, helpers called outside that window
 * do nothing. When the last page ends with auto-play on, playNextVideo finds the following video
 * in the chapter list, tracks a view for the finished one and rebuilds the pager around the new
 * video. Leaving the screen either tracks a "Video View" analytics event or posts the view time to
 * the parent as a fragment result.
 */
package air.com.musclemotion.ui.theory.video

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.anatomy.databinding.FragmentVideoBinding
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ActionBarHost
import unnamed.AnalyticsEntryPoint
import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.BottomSheetHost
import unnamed.MixpanelAnalyticsEvents
import unnamed.RateUsTrigger
import unnamed.SheetController
import unnamed.TheoryVideo
import unnamed.VideoAnalyticsContext
import unnamed.VideoDownloadFragment
import unnamed.VideoHost
import unnamed.VideoPagerAdapter
import unnamed.VideoPlaybackListener
import unnamed.VideoPlayerFragment
import unnamed.VideoPlayerState
import unnamed.VideoViewModel
import unnamed.capitalizeFirst
import unnamed.chapterLabel
import unnamed.getCurrentFragment
import unnamed.launchSafely
import unnamed.logError

@AndroidEntryPoint
class VideoFragment : BaseFragment(), VideoPlaybackListener, VideoHost {

    /**
     * The view model outlives configuration changes, so state read from it persists across
     * rotation while binding and adapter are recreated.
     */
    private val viewModel by viewModels<VideoViewModel>()

    /**
     * Copied from the view model in onCreate, once per fragment instance; trackVideoView sends
     * analytics only when this equals THEORY.
     */
    private var source: String = ""

    /**
     * Backed by the view model rather than a field, so the flag is kept when the view is rebuilt.
     */
    override var isFullscreen: Boolean
        get() = viewModel.fullscreen
        set(value) {
            viewModel.fullscreen = value
        }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call.
     */
    private var binding: FragmentVideoBinding? = null
    /**
     * Replaced on each setupPager call; playNextVideo and trackVideoView use its items to map the
     * pager position to a VideoData.
     */
    private var adapter: VideoPagerAdapter? = null

    override val enabled: Boolean
        get() = true

    override fun onDismiss() {}

    /**
     * orientationListener comes from the base class and is prepared by setupOrientationListener in
     * onViewCreated; the category load runs in the view lifecycle scope, so destroying the view
     * cancels it.
     */
    override fun startOrientationTracking() {
        orientationListener?.enable()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadCurrentCategory()
        }
    }

    override fun playerState(): VideoPlayerState = viewModel.playerState

    /**
     * The save runs through the view model's launchSafely, so it is not tied to this fragment's
     * view lifecycle.
     */
    override fun onPlaybackPositionChanged(position: Int) {
        viewModel.launchSafely {
            viewModel.savePlaybackPosition(position)
        }
    }

    /**
     * Called from the DOWNLOAD_VIDEO_RESULT listener in onViewCreated; it asks the host activity
     * for the rate-us dialog with both triggers, shows a toast and refreshes download child
     * fragments.
     */
    fun onDownloadStarted(data: VideoData) {
        (requireActivity() as BaseActivity).showRateUsDialog(
            setOf(RateUsTrigger.FAVORITES_RATE_US, RateUsTrigger.FOLDERS_RATE_US)
        )
        val message = getString(R.string.started_downloading)
        // Posting to the root view defers the toast to the UI queue; if the binding is already
        // null nothing is shown.
        binding?.root?.post {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        // Child fragments are matched by simple class name before the cast, and every match is
        // refreshed.
        for (fragment in childFragmentManager.fragments) {
            if (fragment.javaClass.simpleName == VideoDownloadFragment::class.java.simpleName) {
                (fragment as VideoDownloadFragment).refreshDownloads()
            }
        }
    }

    /**
     * DEFAULT shows this fragment's own toolbar with title and back button. The active-muscle
     * exercise sheet hides the toolbar and expands the nearest BottomSheetHost ancestor, ignoring
     * the title. Both anatomy sheets hide the toolbar and hand the title to the nearest
     * SheetController ancestor. Any other context changes nothing.
     */
    private fun updateTitle(title: String) {
        if (viewModel.presentationContext == VideoPresentationContext.DEFAULT) {
            (activity as? ActionBarHost)?.showSystemUi()

            binding?.toolbarTitle?.text = title
            // Back is forwarded to the activity dispatcher, so the callback registered in onResume
            // can track the view before navigation.
            binding?.toolbarBack?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            return
        }

        if (viewModel.presentationContext == VideoPresentationContext.EXERCISE_DETAILS_BOTTOM_SHEET_ACTIVE_MUSCLE) {
            binding?.toolbarVideo?.visibility = View.GONE

            // Climbs the parent chain to the first BottomSheetHost; with no such ancestor, host is
            // null and both calls are skipped.
            var parent = parentFragment
            while (parent != null && parent !is BottomSheetHost) {
                parent = parent.parentFragment
            }
            val host = parent as? BottomSheetHost
            host?.hideHeader()
            host?.expand()

            return
        }

        if (viewModel.presentationContext == VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION ||
            viewModel.presentationContext == VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS
        ) {
            var parent = parentFragment
            while (parent != null && parent !is SheetController) {
                parent = parent.parentFragment
            }
            val host = parent as? SheetController
            host?.setTitle(title)

            binding?.toolbarVideo?.visibility = View.GONE

            return
        }
    }

    /**
     * Dots are hidden for zero or one item, such as the single-video pager built by playNextVideo,
     * and shown for two or more.
     */
    private fun updateDotsVisibility() {
        binding?.run {
            dotsIndicator.visibility = if ((adapter?.items?.size ?: 0) <= 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * If a later page exists, the pager animates to it and nothing else happens; with three pages
     * on page 0 it just moves to page 1. Only on the last page, and only with auto-play on, is a
     * next video looked up in viewModel.chapters.
     */
    override fun playNextVideo() {
        binding?.run {
            val nextPosition = viewPager.currentItem + 1
            if (nextPosition < (viewPager.adapter?.itemCount ?: 0)) {
                viewPager.setCurrentItem(nextPosition, true)
                return
            }

            if (!viewModel.autoPlay) {
                return
            }

            val currentPosition = viewPager.currentItem
            // When the current position has no matching item, the method ends without changing
            // anything.
            val currentVideo = adapter?.items?.getOrNull(currentPosition) ?: return

            // Looks for the following video in the first chapter that contains the current one
            // Only the first chapter whose flattened sections contain the current video is
            // searched. The loop breaks after it even when no next video is found, so later
            // chapters are never tried.
            var nextVideo: VideoData? = null
            for (chapter in viewModel.chapters) {
                val videos = ArrayList<TheoryVideo>()
                for (section in chapter.sections) {
                    videos.addAll(section.videos)
                }
                val currentIndex = videos.indexOfFirst { it.id == currentVideo.videoId }
                if (currentIndex == -1) {
                    continue
                }
                // With a subscription the next index is simply the following one, paid or not;
                // current index 2 gives 3.
                val nextIndex = if (viewModel.repository.isSubscribed()) {
                    currentIndex + 1
                } else {
                    // Without a subscription only videos that are not paid can follow
                    videos.withIndex()
                        .firstOrNull { (index, candidate) -> index > currentIndex && !candidate.isPaid }
                        ?.index ?: -1
                }
                // The range check rejects the case where the current video is last, because
                // currentIndex + 1 equals videos.size. Without a subscription, paid flags [false,
                // false, true, false] with current index 1 skip the paid video and give nextIndex
                // 3. With no free video after the current one, -1 is returned and nothing is
                // built.
                if (nextIndex >= 0 && nextIndex < videos.size) {
                    val video = videos[nextIndex]
                    nextVideo = VideoData(
                        videoUrl = video.videoUrl,
                        videoId = video.id,
                        videoTitle = video.title,
                        thumbnailUrl = video.thumbnailUrl,
                        description = video.description,
                        source = THEORY,
                        categoryName = video.categoryName,
                        subcategoryName = chapter.title,
                        transcriptUrl = video.transcriptUrl,
                        isPaid = video.isPaid,
                        previewUrl = video.previewUrl,
                    )
                }
                break
            }

            val video = nextVideo ?: return
            // A next video whose isPaid is null ends the method here, before any state changes.
            val isPaid = video.isPaid ?: return

            // These updates come before trackVideoView, which still reads the old adapter and
            // pager, so the tracked event describes the finished video. isInitialVideo false is
            // passed to the new adapter through setupPager.
            viewModel.title = video.videoTitle ?: ""
            viewModel.isInitialVideo = false
            viewModel.playbackAvailable = false
            trackVideoView()

            // The analytics context is rebuilt with the next video's id, title, paid flag and
            // chapter title, and keeps every other field of the current context; with no current
            // context it is set to null.
            val videoContext = MixpanelAnalyticsEvents.currentVideoContext()
            val nextContext = if (videoContext != null) {
                VideoAnalyticsContext(
                    videoContext.entryPoint,
                    videoContext.homeScreenSection,
                    videoContext.homeScreenSectionMode,
                    videoContext.theoryScreenSection,
                    videoContext.theoryScreenMode,
                    videoContext.listViewTab,
                    video.videoId,
                    video.videoTitle,
                    isPaid,
                    videoContext.exerciseId,
                    videoContext.exerciseName,
                    videoContext.subChapter,
                    video.subcategoryName,
                    videoContext.chapter
                )
            } else {
                null
            }
            MixpanelAnalyticsEvents.setVideoContext(nextContext)

            // Storing the single item in the view model lets a recreated view rebuild the same
            // pager in onViewCreated.
            viewModel.items = listOf(video)
            setupPager(listOf(video))
        }
    }

    /**
     * Only the DEFAULT context shows this toolbar; in the sheet contexts it stays hidden whatever
     * value is requested.
     */
    override fun setToolbarVisible(visible: Boolean) {
        if (viewModel.presentationContext == VideoPresentationContext.DEFAULT) {
            binding?.toolbarVideo?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onVideoChanged(data: VideoData) {}

    override fun onVisibilityChanged(visible: Boolean) {}

    /**
     * Used as the back handler in the anatomy exercise-details sheet. It posts duration and
     * watched seconds to the parent fragment manager under VIDEO_VIEW_RESULT. It is skipped when
     * the view model marks playback unavailable or the current page is not a VideoPlayerFragment.
     */
    fun sendViewResult() {
        if (!viewModel.playbackAvailable) {
            return
        }

        val playerFragment = binding?.viewPager?.getCurrentFragment(childFragmentManager) as? VideoPlayerFragment ?: return
        val duration = playerFragment.duration
        // The position is divided by PLAYER_SECOND and truncated, so 45500 becomes 45.
        val time = (playerFragment.position / PLAYER_SECOND).toInt()

        val bundle = Bundle().apply {
            putInt(VIDEO_DURATION, duration)
            putInt(VIDEO_VIEW_TIME, time)
        }

        parentFragmentManager.setFragmentResult(VIDEO_VIEW_RESULT, bundle)
    }

    /**
     * Sends a "Video View" event only when source is THEORY, the current page is a
     * VideoPlayerFragment and its duration is positive. It runs on back in DEFAULT, from the
     * origin-insertion sheet's back handler and before playNextVideo switches videos.
     */
    fun trackVideoView() {
        if (source == THEORY) {
            val viewPager = binding?.viewPager
            val playerFragment = viewPager?.getCurrentFragment(childFragmentManager) as? VideoPlayerFragment

            if (playerFragment != null) {
                var startPosition = 0L
                val currentItem = binding?.viewPager?.currentItem
                if (currentItem != null) {
                    val video = adapter?.items?.getOrNull(currentItem)
                    if (video != null) {
                        // The stored playback position is the start position; any value above zero
                        // marks the view as resumed.
                        val playback = viewModel.repository.getPlayback(video.videoId!!, false)
                        startPosition = playback?.position ?: 0L
                    }
                }

                val videoLength = playerFragment.duration
                val viewTime = (playerFragment.position / PLAYER_SECOND).toInt()
                if (videoLength > 0) {
                    // Adds this session's seconds to the total held in the view model; a stored 30
                    // plus 45 now reports 75.
                    val totalViewTime = viewModel.totalViewTime + viewTime
                    val fromPreview = viewModel.fromPreview
                    val resumed = startPosition > 0

                    val properties = JSONObject()

                    // Copies the current video context into the analytics state
                    val videoContext = MixpanelAnalyticsEvents.currentVideoContext()
                    App.getApp()?.logger?.log(ANALYTICS_TAG, "prepareVideoProperty() -> $videoContext", null)
                    if (videoContext == null) {
                        MixpanelAnalyticsEvents.resetVideoProperties()
                    } else {
                        MixpanelAnalyticsEvents.entryPoint = videoContext.entryPoint
                        MixpanelAnalyticsEvents.homeScreenSection = videoContext.homeScreenSection
                        MixpanelAnalyticsEvents.homeScreenSectionMode = videoContext.homeScreenSectionMode
                        MixpanelAnalyticsEvents.theoryScreenSection = videoContext.theoryScreenSection
                        MixpanelAnalyticsEvents.theoryScreenMode = videoContext.theoryScreenMode
                        MixpanelAnalyticsEvents.listViewTab = videoContext.listViewTab
                        MixpanelAnalyticsEvents.videoId = videoContext.videoId
                        MixpanelAnalyticsEvents.videoName = videoContext.videoName
                        MixpanelAnalyticsEvents.locked = videoContext.locked
                        MixpanelAnalyticsEvents.exerciseId = videoContext.exerciseId
                        MixpanelAnalyticsEvents.exerciseName = videoContext.exerciseName
                        MixpanelAnalyticsEvents.subChapter = videoContext.subChapter
                        MixpanelAnalyticsEvents.subSubChapter = videoContext.subSubChapter
                        MixpanelAnalyticsEvents.chapter = videoContext.chapter
                    }
                    // Read after the context is copied, so the player mode belongs to the same
                    // snapshot as the other properties.
                    val playerMode = MixpanelAnalyticsEvents.playerMode()

                    // An event is sent only when all five of these fields are non-null. Otherwise
                    // the missing fields are reported and no "Video View" is tracked.
                    if (MixpanelAnalyticsEvents.entryPoint != null &&
                        MixpanelAnalyticsEvents.videoId != null &&
                        MixpanelAnalyticsEvents.videoName != null &&
                        MixpanelAnalyticsEvents.subChapter != null &&
                        MixpanelAnalyticsEvents.subSubChapter != null
                    ) {
                        // A failure while filling properties is only logged, and the event is
                        // still tracked with the properties added before it.
                        try {
                            properties.put("View Time", viewTime)
                            properties.put("Total View Time", totalViewTime)
                            properties.put("Video Length", videoLength)
                            properties.put("Opened From Preview", capitalizeFirst(fromPreview.toString()))
                            // The stored position is converted the same way as view time, so 90000
                            // is reported as 90.
                            properties.put("Start Position", startPosition / PLAYER_SECOND)
                            properties.put("Resumed", capitalizeFirst(resumed.toString()))
                            // Each rate is formatted to two decimals with a US locale, which
                            // guarantees a dot separator before parsing back. For example, 45 over
                            // a length of 120 gives 0.375, then "0.38", then 0.38.
                            if (videoLength > 0) {
                                val length = videoLength.toFloat()
                                properties.put(
                                    "Completion Rate",
                                    String.format(Locale.US, "%.2f", viewTime / length).toFloat()
                                )
                                properties.put(
                                    "Total Completion Rate",
                                    String.format(Locale.US, "%.2f", totalViewTime / length).toFloat()
                                )
                            }
                            // Base fields are always added when non-null. Home section fields are
                            // added only for HOME, theory fields only for THEORY with the list tab
                            // only in "List" mode, and exercise fields only for ENRICHMENT_VIDEOS.
                            MixpanelAnalyticsEvents.entryPoint?.let { properties.put("Entry Point", it.value) }
                            MixpanelAnalyticsEvents.videoId?.let { properties.put("Video ID", it) }
                            MixpanelAnalyticsEvents.videoName?.let { properties.put("Video Name", it) }
                            properties.put("Chapter", chapterLabel(MixpanelAnalyticsEvents.chapter, false))
                            MixpanelAnalyticsEvents.subChapter?.let { properties.put("Sub Chapter", it) }
                            MixpanelAnalyticsEvents.subSubChapter?.let { properties.put("Sub Sub Chapter", it) }
                            properties.put("Locked", capitalizeFirst(MixpanelAnalyticsEvents.locked.toString()))
                            if (MixpanelAnalyticsEvents.entryPoint == AnalyticsEntryPoint.HOME) {
                                MixpanelAnalyticsEvents.homeScreenSection?.let {
                                    properties.put("Home Screen Section", it.value)
                                }
                                MixpanelAnalyticsEvents.homeScreenSectionMode?.let {
                                    properties.put("Home Screen Section Mode", it)
                                }
                            }
                            val entryPoint = MixpanelAnalyticsEvents.entryPoint
                            if (entryPoint == AnalyticsEntryPoint.THEORY) {
                                MixpanelAnalyticsEvents.theoryScreenSection?.let {
                                    properties.put("Theory Screen Section", it)
                                }
                                val theoryScreenMode = MixpanelAnalyticsEvents.theoryScreenMode
                                if (theoryScreenMode != null) {
                                    properties.put("Theory Screen Mode", theoryScreenMode)
                                    if (theoryScreenMode == "List") {
                                        MixpanelAnalyticsEvents.listViewTab?.let {
                                            properties.put("List View Tab ", it)
                                        }
                                    }
                                }
                            } else if (entryPoint == AnalyticsEntryPoint.ENRICHMENT_VIDEOS) {
                                MixpanelAnalyticsEvents.exerciseId?.let { properties.put("Exercise ID", it) }
                                MixpanelAnalyticsEvents.exerciseName?.let { properties.put("Exercise Name", it) }
                            }
                            if (playerMode != null) {
                                properties.put("Player Mode", playerMode)
                            }
                        } catch (e: Exception) {
                            val app = App.getApp()
                            if (app != null) {
                                logError("trackVideoView() -> error: ", e, app.logger, ANALYTICS_TAG, null)
                            }
                        }
                        App.getApp()?.analytics?.track(properties, "Video View")
                    } else {
                        MixpanelAnalyticsEvents.reportMissingVideoProperties()
                    }
                }
            }
        }
    }

    /**
     * The pager is built from the view model's items, so a recreated view shows the same videos.
     * The page callback keeps the title in step with the selected page and falls back to
     * viewModel.title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateTitle(viewModel.title)

        setupPager(viewModel.items)

        binding?.viewPager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateTitle(adapter?.items?.getOrNull(position)?.videoTitle ?: viewModel.title)
                }
            })

        updateDotsVisibility()

        // The listener is registered on the activity's fragment manager, so results set there by
        // other fragments reach it. It is tied to the view lifecycle and removed with the view.
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.setFragmentResultListener(DOWNLOAD_VIDEO_RESULT, viewLifecycleOwner) { _, bundle ->
            val videoData: VideoData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(VIDEO_ID_KEY, VideoData::class.java)
            } else {
                bundle.getParcelable<Parcelable>(VIDEO_ID_KEY) as? VideoData
            }

            // Runs in the view's lifecycle scope, so a destroyed view cancels it; a null payload
            // is ignored.
            viewLifecycleOwner.lifecycleScope.launch {
                if (videoData != null) {
                    onDownloadStarted(videoData)
                }
            }
        }
        setupOrientationListener()
    }

    /**
     * A new adapter is created on every call and the dots are reattached to it. When there are
     * items, the pager jumps to page 0 without animation. The title is taken from the first video,
     * or from the view model when the list is empty or that title is null.
     */
    private fun setupPager(videos: List<VideoData>) {
        adapter = VideoPagerAdapter(
            parent = this,
            items = videos,
            isInitialVideo = viewModel.isInitialVideo,
            trackConnectivity = viewModel.trackConnectivity(),
            fromPreview = viewModel.fromPreview
        )
        binding?.viewPager?.adapter = adapter

        binding?.run {
            dotsIndicator.attachTo(viewPager)
        }

        val title = videos.getOrNull(0)?.videoTitle ?: viewModel.title

        updateTitle(title)

        if (!videos.isEmpty()) {
            binding?.viewPager?.setCurrentItem(0, false)
        }

        updateDotsVisibility()
    }

    /**
     * Kept so onResume can remove its earlier registration instead of stacking one callback per
     * resume; registrations tied to viewLifecycleOwner also go away with the view.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        when {
            viewModel.presentationContext == VideoPresentationContext.DEFAULT -> {
                // The callback added on an earlier resume is removed first.
                backCallback?.remove()
                activity?.onBackPressedDispatcher?.let { dispatcher ->
                    dispatcher.addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            // The callback disables itself before re-dispatching, so the next
                            // enabled handler or the activity default performs the navigation.
                            // Without isEnabled = false, the re-dispatch would reach this callback
                            // again.
                            override fun handleOnBackPressed() {
                                trackVideoView()
                                isEnabled = false
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }.also { backCallback = it }
                    )
                }
            }

            // Both anatomy sheet contexts install a back handler on the nearest SheetController
            // ancestor. Origin-insertion tracks the analytics event, while exercise-details posts
            // the view time result instead.
            viewModel.presentationContext == VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION -> {
                var parent = parentFragment
                while (parent != null && parent !is SheetController) {
                    parent = parent.parentFragment
                }
                val host = parent as? SheetController
                host?.setBackHandler {
                    trackVideoView()
                }
            }

            viewModel.presentationContext == VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS -> {
                var parent = parentFragment
                while (parent != null && parent !is SheetController) {
                    parent = parent.parentFragment
                }
                val host = parent as? SheetController
                host?.setBackHandler {
                    sendViewResult()
                }
            }
        }
    }


    /**
     * Clears the handler on the nearest SheetController in every context, so a handler set in
     * onResume never outlives the paused fragment.
     */
    override fun onPause() {
        super.onPause()

        var parent = parentFragment
        while (parent != null && parent !is SheetController) {
            parent = parent.parentFragment
        }
        val host = parent as? SheetController
        host?.setBackHandler(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        source = viewModel.source
    }

    /**
     * Adapter and binding are released while the view model keeps the items, so onViewCreated can
     * rebuild the pager from them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding?.viewPager?.adapter = null
        binding = null
    }

    /**
     * The layout is inflated without attaching, and the binding is created from it and kept until
     * onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.fragment_video, container, false)

        FragmentVideoBinding.bind(layout).also {
            binding = it
        }

        return layout
    }

    /**
     * PLAYER_SECOND converts player positions to seconds; the result and bundle keys must match
     * those used by the fragments that exchange these results.
     */
    companion object {
        private const val THEORY = "theory"
        private const val VIDEO_ID_KEY = "video_id_key"
        private const val DOWNLOAD_VIDEO_RESULT = "download_video_result"
        private const val VIDEO_DURATION = "key_video_length"
        private const val VIDEO_VIEW_TIME = "key_video_view_time"
        private const val VIDEO_VIEW_RESULT = "key_view_result"
        private const val ANALYTICS_TAG = "MixpanelAnalyticsEvents"
        private const val PLAYER_SECOND = 1000L
    }
}
