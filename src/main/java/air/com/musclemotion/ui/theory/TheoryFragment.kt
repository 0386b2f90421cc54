/*
 * Shows theory video previews in a RecyclerView, fed by the view model's data flow, with a
 * progress bar driven by its loading flow. The binding is built in onCreateView and cleared in
 * onDestroyView. The scroll holder is created in onViewCreated and saved into the view model in
 * onDestroyView, so scroll position survives view recreation. Playback records live in the view
 * model's video preferences, keyed by video id and a silent flag. Analytics are logged on clicks
 * and on playback. When the view model reports nested mode, the bottom navigation is hidden and
 * back, the toolbar icon and the navigation listener all finish or reroute the activity.
 */
package air.com.musclemotion.ui.theory

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.TheoryAnalytics
import unnamed.AnalyticsSource
import unnamed.BaseFragment
import unnamed.BottomNavHost
import unnamed.CategoryItem
import unnamed.ExerciseDetailsArgs
import unnamed.MessageBar
import unnamed.NavigationHost
import unnamed.PlaybackItem
import unnamed.PlaybackRecord
import unnamed.ScrollStateHolder
import unnamed.SpacingItemDecoration
import unnamed.TheoryBinding
import unnamed.TheoryEventLogger
import unnamed.TheoryViewModel
import unnamed.VideoEventData
import unnamed.VideoItem
import unnamed.VideoModel
import unnamed.VideoPreviewAdapter
import unnamed.VideoPreviewHost
import unnamed.VideoScreens
import unnamed.ViewLookup
import unnamed.safeNavigate

@AndroidEntryPoint
class TheoryFragment : BaseFragment(), VideoPreviewHost {

    private val viewModel: TheoryViewModel by viewModels()

    private var binding: TheoryBinding? = null
    private var adapter: VideoPreviewAdapter? = null
    private lateinit var scrollStateHolder: ScrollStateHolder

    /**
     * Records whether the bar is fully open: offset 0 gives true, a collapsed offset such as -200
     * gives false. onStart reapplies the value, and the listener is attached in onResume and
     * detached in onStop.
     */
    private val appBarListener: AppBarLayout.OnOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            expandedAppBar = verticalOffset == 0
        }

    private var loadJob: Job? = null
    private var backCallback: OnBackPressedCallback? = null

    /**
     * The preview host always reports itself as enabled.
     */
    override fun isEnabled(): Boolean = true

    private var expandedAppBar = false

    fun openExerciseDetails(exerciseId: String) {
        findNavController().safeNavigate(
            R.id.TheoryFragment,
            R.id.action_global_to_ExerciseDetailsFragment,
            ExerciseDetailsArgs.createBundle(exerciseId)
        )
    }

    fun openPricing(videoId: String?) {
        // Opens pricing with a THEORY_VIDEO trigger under the "triggerData" key; videoId may be
        // null. No nav options are passed.
        findNavController().navigate(
            R.id.pricingFragment,
            Bundle().apply {
                putParcelable(
                    "triggerData",
                    PricingScreenTriggerData(PricingEntryPointTrigger.THEORY_VIDEO, videoId = videoId)
                )
            },
            null
        )
    }

    fun loadCategory(position: Int, section: String) {
        // The scroll is launched only while loadJob is null; once it is set, later calls skip the
        // scroll.
        if (loadJob == null) {
            loadJob = viewLifecycleOwner.lifecycleScope.launch {
                binding?.rvSubChapters?.scrollToPosition(position)
            }
        }
        // Only one video load runs at a time.
        if (viewModel.videoJob != null) {
            return
        }
        viewModel.videoJob = viewModel.launchJob { viewModel.loadVideo(section) }
    }

    fun onVideoClick(
        categoryId: String?,
        categoryName: String?,
        isLocked: Boolean,
        category: String?,
        videoId: String?,
        videoType: String?,
    ) {
        // The click is logged before the lock check, so locked taps are counted too.
        TheoryEventLogger.logTheoryEventClick(categoryId, categoryName, videoId, videoType)
        if (isLocked) {
            // Locked items go through checkAccess. Its seven-argument callback uses only the id
            // and name to open account info.
            checkAccess(categoryId, categoryName) { _, id, name, _, _, _, _ ->
                openAccountInfo(true, id, name)
            }
            return
        }
        // Unlocked items open with the view model's current section, and the same account-info
        // callback is used as the fallback.
        VideoScreens.openVideo(
            this, categoryId, categoryName, category, videoType, videoId, null, viewModel.section
        ) { _, id, name, _, _, _, _ -> openAccountInfo(true, id, name) }
    }

    fun navigateToMostViewed() {
        findNavController().safeNavigate(R.id.TheoryFragment, R.id.MostViewedVideosFragment)
    }

    fun navigateToCategory(categoryItem: CategoryItem) {
        val navController = findNavController()
        val categoryId = categoryItem.categoryId
        val categoryName = categoryItem.categoryName
        val section = viewModel.section
        navController.safeNavigate(
            R.id.TheoryFragment,
            R.id.SubCategoriesFragment,
            Bundle().apply {
                putString("categoryId", categoryId)
                putString("categoryName", categoryName)
                // subCategoryId is put explicitly as null, so the destination receives the key
                // with no value.
                putString("subCategoryId", null)
                putString("section", section)
            }
        )
    }

    override fun getPlaybackRecord(videoId: String, isSilent: Boolean): PlaybackRecord? =
        viewModel.videoPreferences.getPlaybackRecord(videoId, isSilent)

    // Logs playback of videos longer than ten seconds.
    fun onNewVideoPlay(item: PlaybackItem, isExpandMode: Boolean) {
        val source = item.source
        val video = item.video
        val section = item.section
        // Only the "theory" and "exercise" sections are logged. A video of exactly 10_000 ms is
        // skipped. The duration is cut to whole seconds, so 95_500 ms gives 95. A start position
        // above 0 marks a resumed playback.
        if (section == "theory") {
            val durationMs = video.durationMs
            if (durationMs > 10_000L) {
                val startPosition = video.startPosition
                TheoryAnalytics.logTheoryEventPlayback(
                    totalDuration = (durationMs / 1000L).toInt(),
                    position = startPosition, isResumePlayback = startPosition > 0L,
                    isSoundEnabled = !viewModel.videoPreferences.isMuted(),
                    areSubtitlesEnabled = viewModel.videoPreferences.areSubtitlesEnabled(),
                    isExpandMode = isExpandMode, source = source,
                    videoId = item.itemId, videoTitle = item.itemTitle, videoType = item.itemType,
                    categoryId = item.parentId, categoryTitle = item.parentTitle, subCategoryId = null,
                    sourceId = item.sourceId, sourceTitle = item.sourceTitle,
                )
                return
            }
        } else if (section == "exercise") {
            val durationMs = video.durationMs
            if (durationMs > 10_000L) {
                val duration = (durationMs / 1000L).toInt()
                val startPosition = video.startPosition
                val isResumePlayback = startPosition > 0L
                val isSoundOn = !viewModel.videoPreferences.isMuted()
                val isSubtitlesOn = viewModel.videoPreferences.areSubtitlesEnabled()
                // The exercise event receives null for its last two arguments.
                TheoryAnalytics.logExercisePlayback(
                    source, item.itemId, item.itemTitle, item.itemType,
                    duration, startPosition, isResumePlayback, isSoundOn,
                    isSubtitlesOn, isExpandMode, null, null
                )
            }
        }
    }

    override fun showNoSoundMessage() {
        val messageBar = MessageBar.make(
            R.string.video_doesnt_have_sound,
            requireActivity().window.decorView.rootView
        )
        // Anchoring to the bottom navigation keeps the bar above it. The host must implement
        // NavigationHost, or the cast throws.
        messageBar.anchorTo((requireActivity() as NavigationHost).binding.bottomNavigation as BottomNavigationView)
        messageBar.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_theory, container, false)
        // missingId always holds the ID of the view being looked up next. If app_bar is found but
        // layout_search is not, the message names layout_search.
        var missingId = R.id.app_bar
        val appBar = ViewLookup.findChildViewById(R.id.app_bar, view) as AppBarLayout?
        if (appBar != null) {
            missingId = R.id.layout_search
            val layoutSearch = ViewLookup.findChildViewById(R.id.layout_search, view) as LinearLayout?
            if (layoutSearch != null) {
                missingId = R.id.progressBar
                val progressBar = ViewLookup.findChildViewById(R.id.progressBar, view) as MMProgressBar?
                if (progressBar != null) {
                    missingId = R.id.rv_sub_chapters
                    val rvSubChapters = ViewLookup.findChildViewById(R.id.rv_sub_chapters, view) as RecyclerView?
                    if (rvSubChapters != null) {
                        missingId = R.id.swipeRefreshLayout
                        val swipeRefreshLayout =
                            ViewLookup.findChildViewById(R.id.swipeRefreshLayout, view) as SwipeRefreshLayout?
                        if (swipeRefreshLayout != null) {
                            // The layout root must be a CoordinatorLayout; the binding keeps it
                            // with the five child views.
                            val root = view as CoordinatorLayout
                            binding = TheoryBinding(root, appBar, layoutSearch, progressBar, rvSubChapters, swipeRefreshLayout)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Scroll state is copied into the view model before the view goes away. The next
        // onViewCreated seeds a new ScrollStateHolder from it.
        val scrollState = Bundle()
        scrollStateHolder.saveState(scrollState)
        viewModel.scrollState = scrollState
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView release it. Clearing binding stops the flow
        // collectors from touching old views.
        binding?.rvSubChapters?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.appBar?.addOnOffsetChangedListener(appBarListener)

        (activity as? NavigationHost)?.setNavigationListener { navOptions ->
            setBackPressedCallBackEnabled(false)
            if (viewModel.isNested) {
                findNavController().navigate(
                    R.id.global_to_TheoryFragment,
                    null,
                    navOptions
                )
            } else {
                requireActivity().finishAfterTransition()
            }
        }

        (activity as? ActionBarHost)?.apply {
            setTitle(this@TheoryFragment.getString(R.string.theory))
            // The home button shows only at top level; nested screens get a back icon instead.
            setHomeButtonVisible(!viewModel.isNested)
        }
        if (viewModel.isNested) {
            (activity as? ActionBarHost)?.toolbar?.apply {
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener { requireActivity().finishAfterTransition() }
            }
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            // The one added on an earlier resume is removed first.
            backCallback?.remove()
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finishAfterTransition()
                    }
                }.also { backCallback = it }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        binding?.appBar?.setExpanded(expandedAppBar)
    }

    override fun onStop() {
        super.onStop()
        binding?.appBar?.removeOnOffsetChangedListener(appBarListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TheoryAnalytics.logScreen("Theory", "")
        (activity as? BottomNavHost)?.apply { if (viewModel.isNested) hideBottomNav() else showBottomNav() }

        scrollStateHolder = ScrollStateHolder(viewModel.scrollState)

        // The adapter reads and writes audio and subtitle settings through view-model method
        // references, and scroll state through the shared holder.
        adapter = VideoPreviewAdapter(
            scrollStateHolder,
            this,
            viewModel::getAudioEnabledForVideoPreview,
            viewModel::setAudioEnabledForVideoPreview,
            viewModel::getSubtitlesEnabledForVideoPreview,
            viewModel::setSubtitlesEnabledForVideoPreview,
        ).also {
            binding?.rvSubChapters?.adapter = it
        }

        binding?.rvSubChapters?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvSubChapters?.addItemDecoration(
            SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen._31sdp), 7)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showLoadingIndicatorFlow.collect { isLoading ->
                val visibility = if (isLoading) View.VISIBLE else View.GONE
                if (binding?.progressBar?.visibility != visibility) {
                    binding?.progressBar?.visibility = visibility
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dataFlow.collect { data ->
                adapter?.submitList(data)
            }
        }

        // The swipe indicator is cleared right after refresh starts; progress is shown through
        // showLoadingIndicatorFlow instead.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.refresh()
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
        binding?.layoutSearch?.setOnClickListener {
            navigateToMostViewed()
        }

        // Listens on the activity's fragment manager for "navigate_to_locked_item_result". Tying
        // the listener to viewLifecycleOwner removes it when the view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner
        ) { _, result ->
            viewModel.onLockedItemResult(result)
        }
    }

    override fun updateVideo(
        videoId: String,
        video: VideoModel?,
        isSilent: Boolean,
    ) {
        val preferences = viewModel.videoPreferences
        val record = preferences.getPlaybackRecord(videoId, isSilent)
        // Short videos are stored only once they already have saved progress.
        video?.let {
            // An 8_000 ms video with no record, or with a stored position of 0, is not saved. With
            // a stored position of 3_000 it is saved. Any video of 10_000 ms or more is saved. A
            // null video saves nothing.
            if ((record?.lastPosition ?: 0L) != 0L || it.durationMs >= 10_000L) {
                preferences.savePlaybackRecord(
                    videoId,
                    PlaybackRecord(it.lastPosition, it.lastDuration, it.completed, it.updatedAt),
                    isSilent
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun logTheoryEvent(videoItem: VideoItem) {
            val videoId = videoItem.videoId
            val chapterId = videoItem.chapterId
            val isLocked = videoItem.isLocked
            val videoTitle = videoItem.videoTitle
            val chapterTitle = videoItem.chapterTitle
            // The video title is passed twice, and the source label is fixed to "Carousel".
            TheoryAnalytics.logTheoryVideoClick(
                AnalyticsSource.THEORY, videoId, chapterId, isLocked, videoTitle, chapterTitle,
                null, null, videoTitle, "Carousel"
            )
        }

        @JvmStatic
        fun logTheoryVideoEvent(videoEvent: VideoEventData) {
            val videoId = videoEvent.videoId
            val chapterId = videoEvent.chapterId
            val isLocked = videoEvent.isLocked
            val videoTitle = videoEvent.videoTitle
            val topic = videoEvent.topic
            // Same call as logTheoryEvent, with the event's topic in the chapter-title slot.
            TheoryAnalytics.logTheoryVideoClick(
                AnalyticsSource.THEORY, videoId, chapterId, isLocked, videoTitle, topic,
                null, null, videoTitle, "Carousel"
            )
        }
    }
}
