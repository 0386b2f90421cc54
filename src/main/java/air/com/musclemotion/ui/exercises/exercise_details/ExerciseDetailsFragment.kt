/*
 * Shows one exercise's details screen: a paged video player with dot indicators and two tabs
 * (exercise videos and common mistakes), followed by description, active-muscle, general-info,
 * expand-your-knowledge and alternative-exercise sections, plus a locked overlay for gated
 * content. onCreate moves the static pending analytics context into the view model. onCreateView
 * builds the binding by hand from looked-up views. onViewCreated wires adapters, listeners,
 * fragment-result handlers and several collector coroutines, and starts the view model's load job.
 * Fullscreen and playback state live in the view model, and updateLayout moves the player
 * container between the main layout and the details container, either animated or at once.
 * onDestroyView pauses the pages, saves the playback position and detaches listeners before it
 * drops the binding.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SwipeDownGesturesInterceptorOverlay
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import air.com.musclemotion.ui.theory.video.model.PlayerMode
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext

import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Configuration
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import unnamed.capitalizeFirst
import unnamed.ActiveMuscleClickHandler
import unnamed.ActiveMusclesAdapter
import unnamed.ActivityNavigation
import unnamed.AlternativeExercisesAdapter
import unnamed.AnalyticsSource
import unnamed.AnatomyEntryPoint
import unnamed.AnatomyItem
import unnamed.BaseVideoFragment
import unnamed.BindingPair
import unnamed.BindingViews
import unnamed.ConnectivityUtil
import unnamed.DescriptionExpandListener
import unnamed.DetailsHelper
import unnamed.DetailsNavigationHost
import unnamed.DetailsPageChangeCallback
import unnamed.DetailsSession
import unnamed.DetailsTabSelectedListener
import unnamed.DisplayMode
import unnamed.DividerDecoration
import unnamed.DownloadResultJob
import unnamed.ErrorDialogFragment
import unnamed.ErrorLogs
import unnamed.ExerciseAnalytics
import unnamed.ExerciseDetailsArgs
import unnamed.ExerciseDetailsCallback
import unnamed.ExerciseDetailsClickListener
import unnamed.ExerciseDetailsCollector
import unnamed.ExerciseDetailsRunnable
import unnamed.ExerciseDetailsViewModel
import unnamed.ExerciseItem
import unnamed.ExpandKnowledgeAdapter
import unnamed.FragmentBackCallback
import unnamed.FragmentExerciseDetailsBinding
import unnamed.FragmentResultHandler
import unnamed.FullscreenEnterAnimatorListener
import unnamed.FullscreenEnterUpdateListener
import unnamed.FullscreenExitAnimatorListener
import unnamed.FullscreenExitUpdateListener
import unnamed.FullscreenUpdateJob
import unnamed.GeneralInfoAdapter
import unnamed.HomeSection
import unnamed.ItemClickHandler
import unnamed.LoadExerciseJob
import unnamed.NavigationChecks
import unnamed.OrientationUpdateJob
import unnamed.PlaybackState
import unnamed.PlayerControlsListener
import unnamed.SheetController
import unnamed.SpacingDecoration
import unnamed.TabClickListener
import unnamed.TheoryVideoItem
import unnamed.ToolbarHost
import unnamed.VideoDirections
import unnamed.VideoPageFragment
import unnamed.VideoPagerAdapter
import unnamed.VideoPlayerController
import unnamed.VideoTab
import unnamed.ViewModelJobs

/**
 * The override methods below (selectVideoAt, selectNextVideo, toggleOrientation, setDotsVisible,
 * setControlsVisible, onVideoChanged) are the entry points through which the player side calls
 * back into this screen. The helper objects built with `this`, such as listeners, collectors and
 * runnables, call the public methods and fields here, which is why most members are not private.
 */
@AndroidEntryPoint
class ExerciseDetailsFragment : BaseVideoFragment(),
    VideoPlayerController,
    PlayerControlsListener {

    /**
     * Static hand-off slots that a caller fills before it navigates here. onCreate reads them once
     * and then clears them. Because they are static, only one pending set exists at a time, and an
     * instance created without them being set sees nulls.
     */
    companion object {
        @JvmField
        var pendingEntryPoint: AnalyticsSource? = null
        /**
         * Sent as "Home Screen Section" only when the entry point is HOME.
         */
        @JvmField
        var pendingHomeSection: HomeSection? = null
        /**
         * Sent as "Home Screen Section Mode" only when the entry point is HOME.
         */
        @JvmField
        var pendingSectionMode: String? = null
        /**
         * Sent as "Filter" and "Filter Count" only when the entry point is EXERCISES.
         */
        @JvmField
        var pendingFilters: List<String>? = null
        /**
         * Sent as "Muscle ID" only when the entry point is ANATOMY_3D_MODEL.
         */
        @JvmField
        var pendingMuscleId: String? = null
        /**
         * Sent as "Muscle Name" only when the entry point is ANATOMY_3D_MODEL.
         */
        @JvmField
        var pendingMuscleName: String? = null
    }

    /**
     * Set in onCreateView and nulled at the very end of onDestroyView. Every access goes through
     * `?.`, so a callback that arrives after the view is gone does nothing instead of touching a
     * stale view.
     */
    var binding: FragmentExerciseDetailsBinding? = null

    /**
     * When non-null, closed in onDestroyView with close(3).
     */
    var playbackController: DetailsSession? = null
    /**
     * Unregistered from the pager in onDestroyView when it is set.
     */
    var pageChangeCallback: DetailsPageChangeCallback? = null
    /**
     * Created in onViewCreated, added to the tab layout there, and removed from it in
     * onDestroyView.
     */
    var tabSelectedListener: DetailsTabSelectedListener? = null
    /**
     * Holds the layout animator last started by updateLayout(animated = true). toggleOrientation
     * checks isRunning on it and ignores requests while a transition is still playing, so two
     * transitions never overlap.
     */
    var animator: ValueAnimator? = null
    /**
     * Replaced on every resume in DEFAULT mode. The old one is removed first, so only one is
     * registered with the dispatcher at a time.
     */
    private var backCallback: FragmentBackCallback? = null

    /**
     * Set to playerPagerContainer in onViewCreated. updateLayout reads its current parent (the
     * main layout or the details container) to tell which layout state is in effect, and returns
     * early when the requested state already holds.
     */
    var contentContainer: ConstraintLayout? = null
    var detailsHelper: DetailsHelper? = null

    /**
     * Must be injected before openAnatomyItem runs. Reading a lateinit property before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var connectivityUtil: ConnectivityUtil

    override val isPlayerEnabled: Boolean = true

    val viewModel: ExerciseDetailsViewModel by viewModels()

    /**
     * Copied from viewModel.source on each onCreate.
     */
    var screenSource: String = ""

    /**
     * Delegates to the view model, so the value outlives view recreation and configuration
     * changes.
     */
    override val playbackState: PlaybackState
        get() = viewModel.playbackState

    /**
     * Backed by the view model for the same reason. toggleOrientation also writes
     * viewModel.isFullscreen directly, and both paths reach the same field.
     */
    override var fullscreen: Boolean
        get() = viewModel.isFullscreen
        set(value) {
            viewModel.isFullscreen = value
        }

    /**
     * Reads the VideoData stored under "video_id_key". From API 33 (TIRAMISU) it uses the typed
     * getParcelable overload; below that it uses the untyped call with a safe cast. In both cases
     * videoData is null when the key is missing or holds another type, and the null is passed on
     * to DownloadResultJob unchanged.
     */
    fun onDownloadVideoResult(
        requestKey: String,
        bundle: Bundle
    ) {
        val videoData = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                bundle.getParcelable(
                    "video_id_key",
                    VideoData::class.java
                )

            else -> {
                bundle.getParcelable("video_id_key") as? VideoData
            }
        }

        // Launched on the view lifecycle scope, so the job is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch(block = DownloadResultJob(videoData, this))
    }

    /**
     * In DEFAULT mode it resets the host activity's toolbar and wires the back icon. When the
     * screen sits inside the anatomy sheet, it hides the video toolbar and hands the title to the
     * nearest SheetController ancestor. Any other mode gets only the steps after the if-chain. The
     * title text and close-icon listener are set in every mode.
     */
    fun setupToolbar(title: String) {
        if (viewModel.displayMode == DisplayMode.DEFAULT) {
            (activity as ToolbarHost).resetToolbar()
            binding?.icToolbarBack?.setOnClickListener(ExerciseDetailsClickListener(this, 3))
        } else if (viewModel.isInAnatomySheet()) {
            binding?.toolbarVideo?.visibility = View.GONE
            // Walks up the parent fragments until it finds a SheetController or runs out of
            // parents. When there is none, the safe cast yields null and no sheet title is set.
            // The same walk is repeated in openAnatomyItem, onPause and onResume.
            var parent = parentFragment
            while (parent != null && parent !is SheetController) {
                parent = parent.parentFragment
            }
            (parent as? SheetController)?.setTitle(title)
        }
        binding?.toolbarTitle?.text = title
        binding?.icToolbarClose?.setOnClickListener(ExerciseDetailsClickListener(this, 4))
    }

    /**
     * Locked only when all three conditions hold: the loaded exercise requires access, the user
     * lacks full access, and lockedContentId is non-empty. For example, requiresAccess true with
     * no full access but a null lockedContentId gives false. Before the exercise loads,
     * requiresAccess reads as false, so the result is false.
     */
    fun isLockedForUser(): Boolean {
        val requiresAccess = viewModel.exercise.flow.value?.requiresAccess == true
        val hasFullAccess = viewModel.playbackRepository.hasFullAccess()
        val lockedContentId = viewModel.lockedContentId
        return requiresAccess && !hasFullAccess && !lockedContentId.isNullOrEmpty()
    }

    /**
     * Shows the locked layout and tints the video toolbar. The blur uses RenderEffect, which
     * exists only from API 31 (S), so on older devices the content stays unblurred behind the
     * overlay. The blur radius is 10 px on both axes, and MIRROR tiling avoids transparent edges.
     */
    fun showLockedOverlay() {
        binding?.layoutLockedExercise?.visibility = View.VISIBLE
        binding?.toolbarVideo?.setBackgroundColor(requireContext().getColor(R.color.locked_exercise_bg))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding?.scrollView?.setRenderEffect(
                RenderEffect.createBlurEffect(10f, 10f, Shader.TileMode.MIRROR)
            )
        }
    }

    /**
     * isInFullscreen is true when fullscreen is requested or the device is in landscape. Landscape
     * therefore always gets the fullscreen arrangement, even with enterFullscreen false. The steps
     * before the `animated` branch always run: they swap back and close icons, keep the dots
     * visible, and restyle the title.
     */
    fun updateLayout(enterFullscreen: Boolean, animated: Boolean) {
        val isInFullscreen: Boolean =
            enterFullscreen || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        binding?.icToolbarBack?.visibility = if (!isInFullscreen) View.VISIBLE else View.GONE
        binding?.icToolbarClose?.visibility = if (isInFullscreen) View.VISIBLE else View.GONE
        binding?.dotsTabLayout?.visibility = View.VISIBLE

        // The add-exercise block is shown or hidden only when the "key_mode_pick_exercise"
        // argument is true. Otherwise its visibility is left as it is.
        if (arguments?.getBoolean("key_mode_pick_exercise") == true) {
            binding?.workoutAddExerciseBlock?.visibility = if (!isInFullscreen) View.VISIBLE else View.GONE
        }
        // Fullscreen gives the player container the background colour and centres the title with
        // no padding. Otherwise the background is cleared and the title is vertically centred with
        // a left padding of _50sdp.
        if (isInFullscreen) {
            binding?.playerPagerContainer?.setBackgroundColor(requireContext().getColor(R.color.bg_color))
            binding?.toolbarTitle?.setPadding(0, 0, 0, 0)
            binding?.toolbarTitle?.gravity = Gravity.CENTER
        } else {
            binding?.playerPagerContainer?.background = null
            binding?.toolbarTitle?.gravity = Gravity.CENTER_VERTICAL
            binding?.toolbarTitle?.setPadding(resources.getDimensionPixelSize(R.dimen._50sdp), 0, 0, 0)
        }

        // finalHeight is the height of the toolbar plus the tab wrapper, including the wrapper's
        // top margin. For example, 56 + 120 + 16 gives 192 px. Entering fullscreen uses it as the
        // player's top margin, and both directions pass it to their update listeners.
        if (animated) {
            val wrapperHeight = binding?.tabLayoutWrapper?.height ?: 0
            val wrapperTopMargin =
                (binding?.tabLayoutWrapper?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val finalHeight = wrapperHeight + wrapperTopMargin + (binding?.toolbarVideo?.height ?: 0)
            val layoutAnimator: ValueAnimator

            // Entering fullscreen proceeds only while contentContainer still sits in the main
            // layout. Otherwise the move has already happened and the method returns without
            // starting an animator.
            if (isInFullscreen) {
                val mainLayout = binding?.mainLayout
                val playerContainer = binding?.playerPagerContainer

                if (contentContainer?.parent != mainLayout) {
                    return
                }

                if (contentContainer?.parent == binding?.detailsContainer) {
                    return
                }

                // The empty view takes the player's current height, and the coming-soon layout is
                // re-anchored below it, so the space the player leaves in the main layout stays
                // filled.
                binding?.emptyView?.visibility = View.VISIBLE

                binding?.emptyView?.let { emptyView ->
                    val params = emptyView.layoutParams
                    params.height = playerContainer?.height ?: params.height
                    emptyView.layoutParams = params
                }

                binding?.translationComingSoonLayout?.let { comingSoon ->
                    val comingSoonRoot = comingSoon.first as LinearLayout
                    val params = comingSoonRoot.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = R.id.empty_view
                    comingSoonRoot.layoutParams = params
                }
                // The player is removed from the main layout before it is added to the details
                // container. addView throws IllegalStateException for a view that still has a
                // parent, hence the parent check.
                mainLayout?.removeView(playerContainer)
                if (playerContainer?.parent == null) {
                    (binding?.detailsContainer as? RelativeLayout)?.addView(playerContainer)
                }

                // The top margin of finalHeight puts the moved player just below the toolbar and
                // tab area, matching where it was before the move.
                playerContainer?.let {
                    val params = it.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = finalHeight
                    it.layoutParams = params
                }

                // The animator runs from 0 to 1 over 500 ms. The update listener gets the player's
                // current height as start, the details container's height as target, and
                // finalHeight. The end listener gets the player container.
                val startHeight = binding?.playerPagerContainer?.height ?: 0
                val targetHeight = binding?.detailsContainer?.height ?: 0

                layoutAnimator = ValueAnimator.ofFloat(0f, 1f)
                layoutAnimator.addUpdateListener(
                    FullscreenEnterUpdateListener(startHeight, targetHeight, finalHeight, playerContainer, this)
                )
                layoutAnimator.addListener(FullscreenEnterAnimatorListener(playerContainer, this))
                layoutAnimator.duration = 500L
            } else {
                val mainLayout = binding?.mainLayout
                val wrapper = binding?.tabLayoutWrapper
                val playerContainer = binding?.playerPagerContainer

                if (contentContainer?.parent == mainLayout) {
                    return
                }

                if (contentContainer?.parent != binding?.detailsContainer) {
                    return
                }

                // The target height is 16:9 for the overlay's width, falling back to the details
                // container's width. For example, width 1080 gives 1080 * 9 / 16 = 607 with
                // integer division. When both widths are 0 or missing, the
                // swipe_down_overlay_height dimension is used instead.
                val startHeight = binding?.swipeDownOverlay?.height ?: 0
                val width = binding?.swipeDownOverlay?.width ?: binding?.detailsContainer?.width ?: 0
                val targetHeight = if (width > 0) {
                    width * 9 / 16
                } else {
                    resources.getDimensionPixelSize(R.dimen.swipe_down_overlay_height)
                }

                layoutAnimator = ValueAnimator.ofFloat(0f, 1f)
                val marginTop = resources.getDimensionPixelSize(R.dimen.swipe_down_overlay_margin_top)

                // The player switches from the fixed or fullscreen size to wrap-content height and
                // full width before the exit animation starts.
                binding?.playerPagerContainer?.let {
                    val params = it.layoutParams as RelativeLayout.LayoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = params
                }

                layoutAnimator.addUpdateListener(
                    FullscreenExitUpdateListener(startHeight, targetHeight, finalHeight, marginTop, this)
                )
                // The end listener receives the main layout and tab wrapper as well as the player
                // container.
                layoutAnimator.addListener(FullscreenExitAnimatorListener(this, playerContainer, mainLayout, wrapper))

                // Undoes the fullscreen anchoring, in which the dots are pinned to the overlay's
                // bottom, and puts them back below the overlay.
                binding?.dotsTabLayout?.let { dots ->
                    val params = dots.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = binding?.swipeDownOverlay?.id ?: ConstraintLayout.LayoutParams.UNSET
                    params.bottomMargin = 0
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.tab_layout_dots_margin_top)
                    dots.layoutParams = params
                }
                layoutAnimator.duration = 500L
            }

            // Stored so toggleOrientation can see the running animation. The return skips the
            // immediate, non-animated path below.
            this.animator = layoutAnimator
            layoutAnimator.start()
            return
        }

        // Immediate path. It returns silently when contentContainer is unset or the layout variant
        // has no main layout.
        val container = contentContainer ?: return
        val mainLayout = binding?.mainLayout ?: return

        // Immediate fullscreen, taken only while the container is still in the main layout. The
        // player moves into the details container and fills it, the overlay fills its parent with
        // no top margin, and the dots are pinned to the overlay's bottom.
        if (isInFullscreen) {
            val playerContainer = binding?.playerPagerContainer
            if (container.parent == mainLayout && container.parent != binding?.detailsContainer) {
                mainLayout.removeView(playerContainer)

                (binding?.detailsContainer as? RelativeLayout)?.addView(playerContainer)
                playerContainer?.let {
                    val params = it.layoutParams as RelativeLayout.LayoutParams
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = params
                }
                binding?.swipeDownOverlay?.let { overlay ->
                    val params = overlay.layoutParams as ConstraintLayout.LayoutParams
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.topMargin = 0
                    overlay.layoutParams = params
                }
                // The dots' bottom margin depends on orientation: a landscape-specific dimension
                // applies in landscape, and the portrait full-height one applies otherwise.
                val marginBottom = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    R.dimen.tab_layout_dots_margin_bottom_in_land_full_height
                } else {
                    R.dimen.tab_layout_dots_margin_bottom_in_full_height
                }
                binding?.dotsTabLayout?.let { dots ->
                    val params = dots.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.bottomToBottom = binding?.swipeDownOverlay?.id ?: ConstraintLayout.LayoutParams.UNSET
                    params.topMargin = 0
                    params.bottomMargin = resources.getDimensionPixelSize(marginBottom)
                    dots.layoutParams = params
                }
            }
        } else {
            // Immediate return to the normal layout, taken only when the tab wrapper exists and
            // the container sits in the details container. The container goes back into the main
            // layout, constrained below the wrapper.
            val wrapper = binding?.tabLayoutWrapper
            if (wrapper != null && container.parent != mainLayout && container.parent == binding?.detailsContainer) {
                (binding?.detailsContainer as? RelativeLayout)?.removeView(container)

                mainLayout.addView(container)

                val params = container.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = wrapper.id
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                container.layoutParams = params

                binding?.swipeDownOverlay?.let { overlay ->
                    val overlayParams = overlay.layoutParams as ConstraintLayout.LayoutParams
                    // The overlay is constrained from the container's top to the dots' top with
                    // MATCH_CONSTRAINT, so it stretches to fill the space between them.
                    overlayParams.topToTop = container.id
                    overlayParams.bottomToTop = binding?.dotsTabLayout?.id ?: ConstraintLayout.LayoutParams.UNSET
                    overlayParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    overlayParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    overlayParams.topMargin = resources.getDimensionPixelOffset(R.dimen.swipe_down_overlay_margin_top)
                    overlay.layoutParams = overlayParams
                }

                binding?.dotsTabLayout?.let { dots ->
                    val dotsParams = dots.layoutParams as ConstraintLayout.LayoutParams
                    dotsParams.topToBottom = binding?.swipeDownOverlay?.id ?: ConstraintLayout.LayoutParams.UNSET
                    dotsParams.bottomMargin = 0
                    dotsParams.topMargin = resources.getDimensionPixelSize(R.dimen.tab_layout_dots_margin_top)
                    dots.layoutParams = dotsParams
                }
            }
        }
    }

    /**
     * Rebuilds the dots from scratch on each call. Tabs are added unselected and made neither
     * clickable nor focusable, so the dots only show position. Selection is applied only when
     * selectedPosition is in [0, count). For example, count 3 with position 3 leaves no dot
     * selected, and count 0 leaves the row empty.
     */
    fun setupDots(count: Int, selectedPosition: Int) {
        val dots = binding?.dotsTabLayout ?: return
        dots.removeAllTabs()
        for (i in 0 until count) {
            val tab = dots.newTab()
            dots.addTab(tab, false)
            tab.view.isClickable = false
            tab.view.isFocusable = false
        }
        if (selectedPosition >= 0 && selectedPosition < count) {
            dots.selectTab(dots.getTabAt(selectedPosition), true)
        }
    }

    /**
     * Looks up the page fragment at the view model's current position, which is null when that
     * page does not exist.
     */
    fun getCurrentVideoFragment(): Fragment? = getPageFragment(viewModel.currentPosition)

    override fun onVideoChanged(data: VideoData) {}

    /**
     * Re-enables the orientation listener, which openAnatomyItem disables when it leaves the
     * screen, and starts a collector bound to the view lifecycle.
     */
    override fun onScreenVisible() {
        orientationListener?.enable()
        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, 3))
    }

    /**
     * Passes the position to an OrientationUpdateJob launched through ViewModelJobs with the view
     * model.
     */
    override fun selectVideoAt(position: Int) {
        ViewModelJobs.launch(viewModel, OrientationUpdateJob(viewModel, position))
    }

    /**
     * Measures the description at its current width with an unbounded height to find its full text
     * height. It then animates from the current height to that height over 300 ms. For example,
     * 120 px collapsed and 480 px measured animates 120 to 480. The update listener receives the
     * passed view and the animator itself.
     */
    fun expandDescription(view: TextView) {
        val description = binding?.exerciseDescription ?: return
        val initialHeight = description.height
        binding?.exerciseDescription?.measure(
            View.MeasureSpec.makeMeasureSpec(description.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val animator = ValueAnimator.ofInt(initialHeight, description.measuredHeight)
        animator.addUpdateListener(DescriptionExpandListener(this, view, animator))
        animator.duration = 300
        animator.start()
    }

    /**
     * Pages are found by the tag "f" followed by the position, so the third page is "f2". The
     * lookup happens in the child fragment manager of the adapter's host fragment. The result is
     * null when the pager's adapter is not a VideoPagerAdapter or no fragment carries that tag.
     */
    fun getPageFragment(position: Int): Fragment? {
        val adapter = binding?.pager?.adapter as? VideoPagerAdapter
        if (adapter != null) {
            return adapter.hostFragment.childFragmentManager.findFragmentByTag("f$position")
        }
        return null
    }

    /**
     * True only when the current destination's direct parent graph is offline_nav_graph. A
     * destination nested one graph deeper does not count. findNavController throws
     * IllegalStateException when this fragment has no NavController.
     */
    fun isOfflineGraph(): Boolean {
        val destination = findNavController().currentDestination
        if (destination != null) {
            val parent = destination.parent
            if (parent != null && parent.id == R.id.offline_nav_graph) {
                return true
            }
        }
        return false
    }

    /**
     * Runs only when online and outside the offline graph; otherwise it shows the offline dialog.
     * It tracks the open unless skipTracking is set, then pauses the current page. From there it
     * takes one of three routes: inside the anatomy sheet it asks the SheetController to open the
     * item; when an anatomy screen is already in the back stack it returns to it; otherwise it
     * navigates to the anatomy graph. The orientation listener is disabled after any of the three
     * routes.
     */
    fun openAnatomyItem(item: AnatomyItem, skipTracking: Boolean) {
        if (connectivityUtil.isConnected() && !isOfflineGraph()) {
            val source = AnalyticsSource.EXERCISE
            if (!skipTracking) {
                ExerciseAnalytics.trackAnatomyItemOpened(source, item.name, item.id, item.type, null, null)
            }
            release()
            if (viewModel.isInAnatomySheet()) {
                var parent = parentFragment
                while (parent != null && parent !is SheetController) {
                    parent = parent.parentFragment
                }
                (parent as? SheetController)?.openItem(item.id)
            } else {
                val navController = findNavController()
                if (NavigationChecks.hasAnatomyInBackStack(navController)) {
                    // Pops back to AnatomyFragment, keeping it (inclusive is false), then delivers
                    // the chosen id as the "item_selection_result" fragment result on
                    // parentFragmentManager instead of opening a new anatomy screen.
                    navController.popBackStack(R.id.AnatomyFragment, false)
                    val bundle = bundleOf("key_selected_item_id" to item.id)
                    parentFragmentManager.setFragmentResult("item_selection_result", bundle)
                } else {
                    // The static entry point is set before navigate, and the id, flags, a null
                    // initial mode and the EXTERNAL entry point travel as arguments to
                    // anatomy_graph.
                    AnatomyFragment.entryPoint = source
                    val anatomyNavController = findNavController()
                    val bundle = Bundle()
                    bundle.putString("selected_item_id", item.id)
                    bundle.putBoolean("isOpenedFromVideoPreview", false)
                    bundle.putSerializable("initial_mode_arg", null)
                    bundle.putSerializable("fragment_entry_point_arg", AnatomyEntryPoint.EXTERNAL)
                    anatomyNavController.navigate(R.id.anatomy_graph, bundle, null)
                }
            }
            orientationListener?.disable()
            return
        }
        showOfflineErrorDialog()
    }

    /**
     * Ignored while a layout animation runs. In landscape it sets the fullscreen flag and asks for
     * a non-fullscreen mode update. In portrait it clears the flag and flips the current
     * fullscreen mode: if fullscreenMode is false, the job gets true.
     */
    override fun toggleOrientation() {
        if (animator?.isRunning == true) return

        // The orientation jobs receive 1 in landscape and -1 in portrait.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel.isFullscreen = true
            ViewModelJobs.launch(viewModel, OrientationUpdateJob(viewModel, 1))
            ViewModelJobs.launch(viewModel, FullscreenUpdateJob(viewModel, false))
            return
        }

        viewModel.isFullscreen = false
        ViewModelJobs.launch(viewModel, OrientationUpdateJob(viewModel, -1))
        val enterFullscreen = !viewModel.fullscreenMode.flow.value
        ViewModelJobs.launch(viewModel, FullscreenUpdateJob(viewModel, enterFullscreen))
    }

    /**
     * With a detailsKey and a non-empty id, it opens another details screen that carries the
     * selected exercise ids and display mode. With a detailsKey but an empty id, it does nothing.
     * Without a detailsKey, it tracks a preparatory-exercise video open and then plays the single
     * video only when both the video id and the base video URL are non-empty.
     */
    fun openExerciseItem(exItem: ExerciseItem) {
        if (!exItem.detailsKey.isNullOrEmpty()) {
            if (exItem.id.isNotEmpty()) {
                findNavController().navigate(
                    R.id.ExerciseDetailsFragment,
                    ExerciseDetailsArgs.create(
                        exItem.id,
                        null,
                        null,
                        viewModel.selectedExerciseIds,
                        viewModel.displayMode,
                        null
                    ),
                    null
                )
                return
            }
        } else {
            trackVideoOpened(
                AnalyticsSource.PREPARATORY_EXERCISES,
                exItem.exerciseId ?: "",
                exItem.name,
                exItem.category,
                exItem.subcategory,
                exItem.previewUrl ?: ""
            )

            val baseVideoUrl = viewModel.baseVideoUrl
            // The presentation context distinguishes the anatomy bottom sheet from the default
            // screen. openVideoItem makes the same choice.
            val videoPresentationContext = if (viewModel.isInAnatomySheet()) {
                VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS
            } else VideoPresentationContext.DEFAULT

            if (!exItem.videoId.isNullOrEmpty() && baseVideoUrl.isNotEmpty()) {
                val videoData = VideoData(
                    videoId = exItem.videoId,
                    videoTitle = exItem.name,
                    videoUrl = baseVideoUrl,
                    videoLabel = exItem.videoLabel,
                    videoDescription = exItem.videoDescription,
                    additionalInfo = "exercise",
                    previewUrl = exItem.previewUrl
                )

                findNavController().navigate(
                    R.id.videoFragment,
                    VideoDirections.toVideo(listOf(videoData), "theory", exItem.name, videoPresentationContext, 0),
                    null
                )
            }
        }
    }

    /**
     * Navigates through the activity-level nav controller found by ActivityNavigation. It does
     * nothing when the fragment is detached or no controller is found. The trigger data travels as
     * the "triggerData" parcelable.
     */
    fun openPricingScreen(triggerData: PricingScreenTriggerData) {
        val hostActivity = activity
        if (hostActivity != null) {
            val navController = ActivityNavigation.navController(hostActivity)
            if (navController != null) {
                val bundle = Bundle()
                bundle.putParcelable("triggerData", triggerData)
                navController.navigate(R.id.pricingFragment, bundle, null)
            }
        }
    }

    /**
     * Wraps the item in a single-entry video list tagged "theory" and opens the player at index 0,
     * passing the item's id where openExerciseItem passes a name.
     */
    fun openVideoItem(item: TheoryVideoItem) {
        val currentVideoPresentationContext = if (viewModel.isInAnatomySheet()) {
            VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS
        } else VideoPresentationContext.DEFAULT

        val videoData = VideoData(
            videoId = item.videoId,
            videoTitle = item.title,
            videoUrl = item.videoUrl,
            videoLabel = item.label,
            videoDescription = item.description,
            additionalInfo = "theory",
            previewUrl = item.previewUrl
        )

        findNavController().navigate(
            R.id.videoFragment,
            VideoDirections.toVideo(listOf(videoData), "theory", item.itemId, currentVideoPresentationContext, 0),
            null
        )
    }

    /**
     * Pauses the page currently shown, if it is a VideoPageFragment, passing true. onDestroyView
     * calls the same pause with false.
     */
    fun release() {
        (getCurrentVideoFragment() as? VideoPageFragment)?.pausePlayback(true)
    }

    /**
     * Shown on the child fragment manager with a null title and the "ok" string as the
     * close-button text.
     */
    fun showOfflineErrorDialog() {
        val message = getString(R.string.exercise_offline_error)
        val closeText = getString(R.string.ok)
        val dialog = ErrorDialogFragment()
        val bundle = bundleOf("key_message" to message, "key_title" to null)
        bundle.putString("key_button_close_text", closeText)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "error_dialog_fragment_tag")
    }

    /**
     * Returns without sending anything when the exercise is not loaded. The start position comes
     * from the saved progress of the first video, or 0. The event is built only when an entry
     * point is set. The clicked and viewed collections are copied with toList, so the event holds
     * a snapshot of them.
     */
    fun trackExerciseView() {
        val details = viewModel.exercise.flow.value ?: return
        val firstVideoId = viewModel.exercise.flow.value?.videos?.firstOrNull()?.id
        val startPosition = if (firstVideoId != null) {
            viewModel.playbackRepository.getProgress(firstVideoId, true)?.positionMs ?: 0L
        } else {
            0L
        }
        val source = viewModel.entryPoint
        val exerciseId = details.exerciseId
        val exerciseName = details.name
        val locked = details.locked
        val openedFromPreview = viewModel.openedFromPreview
        val muscleCategories = viewModel.clickedMuscleCategories.toList()
        val alternativeExercises = viewModel.clickedAlternativeExercises.toList()
        val alternativeSeeAllClicked = viewModel.alternativeSeeAllClicked
        val enrichmentVideos = viewModel.clickedEnrichmentVideos.toList()
        val enrichmentSeeAllClicked = viewModel.enrichmentSeeAllClicked
        val viewedVideos = viewModel.viewedVideos.toList()
        val videosCount = details.videos.size
        val viewedCommonMistakes = viewModel.viewedCommonMistakes.toList()
        val commonMistakesCount = details.commonMistakes.size
        val homeSection = viewModel.homeSection
        val homeSectionMode = viewModel.homeSectionMode
        val filters = viewModel.filters
        val muscleId = viewModel.muscleId
        val muscleName = viewModel.muscleName
        val enrichmentCount = details.enrichmentVideos.size

        val properties = JSONObject()
        // App.getApp() is read again inside the branch, so the default mode is computed against
        // the instance current at that moment.
        val app = App.getApp()
        // The stored player mode index, defaulting to the realtime data source's mode ordinal, or
        // 0. It stays null while App.getApp() is null, and then no Player Mode property is sent.
        val playerModeIndex: Int? = if (app != null) {
            val currentApp = App.getApp()
            val defaultMode = if (currentApp != null) {
                currentApp.realtimeDataSource.playerMode?.ordinal ?: 0
            } else {
                0
            }
            app.preferences.getInt("sp_media_player_mode", defaultMode)
        } else {
            null
        }
        val modeNameAnalytics = if (playerModeIndex != null) {
            // The stored index is used directly as a position in PlayerMode.entries.
            PlayerMode.entries[playerModeIndex].getModeNameAnalytics()
        } else {
            null
        }

        if (source != null) {
            // Any exception from building the properties is reported, and execution continues. The
            // event is still tracked with whatever properties were added before the failure.
            try {
                properties.put("Entry Point", source.value)
                properties.put("Exercise ID", exerciseId)
                properties.put("Exercise Name", exerciseName)
                // Boolean properties are sent as the text of true or false after capitalizeFirst,
                // not as JSON booleans.
                properties.put("Locked", capitalizeFirst(locked.toString()))
                properties.put("Videos Viewed", JSONArray(viewedVideos))
                properties.put("Videos Viewed Count", viewedVideos.size)
                properties.put("Videos", videosCount)
                properties.put("Common Mistakes Videos Viewed", JSONArray(viewedCommonMistakes))
                properties.put("Common Mistakes Videos Viewed Count", viewedCommonMistakes.size)
                properties.put("Common Mistakes Videos", commonMistakesCount)
                properties.put("Active Muscles Clicked", muscleCategories.size)
                properties.put("Enrichment Videos", enrichmentCount)
                properties.put("Active Muscles Category Clicked", JSONArray(muscleCategories))
                properties.put("Alternative Exercises Clicked", alternativeExercises.size)
                properties.put(
                    "Alternative Exercises See All Clicked",
                    capitalizeFirst(alternativeSeeAllClicked.toString())
                )
                properties.put("Enrichment Videos Clicked", enrichmentVideos.size)
                properties.put(
                    "Enrichment Videos See All Clicked",
                    capitalizeFirst(enrichmentSeeAllClicked.toString())
                )
                if (source == AnalyticsSource.HOME) {
                    if (homeSection != null) {
                        properties.put("Home Screen Section", homeSection.value)
                    }
                    if (homeSectionMode != null) {
                        properties.put("Home Screen Section Mode", homeSectionMode)
                    }
                }
                // Filter Count is the string "None" for an empty list and the size otherwise. For
                // example, two filters give 2 and an empty list gives "None". Null filters add
                // neither property.
                if (filters != null && source == AnalyticsSource.EXERCISES) {
                    properties.put("Filter", JSONArray(filters))
                    properties.put("Filter Count", if (filters.isEmpty()) "None" else filters.size)
                }
                if (source == AnalyticsSource.ANATOMY_3D_MODEL) {
                    if (muscleId != null) {
                        properties.put("Muscle ID", muscleId)
                    }
                    if (muscleName != null) {
                        properties.put("Muscle Name", muscleName)
                    }
                }
                if (modeNameAnalytics != null) {
                    properties.put("Player Mode", modeNameAnalytics)
                }
                properties.put("Opened From Preview", capitalizeFirst(openedFromPreview.toString()))
                // The start position is sent in whole seconds by integer division: 95500 ms gives
                // 95. "Resumed" reflects whether the position was above zero.
                properties.put("Start Position", startPosition / 1000L)
                properties.put("Resumed", capitalizeFirst((startPosition > 0L).toString()))
            } catch (e: Exception) {
                App.getApp()?.let {
                    ErrorLogs.report("trackExerciseView() -> error: ", e, it.logger, "MixpanelAnalyticsEvents", null)
                }
            }
            // Tracked under the event name "Exercise View". It is skipped only when App.getApp()
            // is null.
            App.getApp()?.let {
                it.analytics.track(properties, "Exercise View")
            }
        }
    }

    /**
     * Shows or hides the video toolbar only in landscape. In portrait the toolbar is left
     * untouched.
     */
    override fun setControlsVisible(visible: Boolean) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.toolbarVideo?.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns without tracking when the exercise is not loaded. The current exercise's id and name
     * are passed after the opened item's own fields, so the event records both the opened item and
     * the screen it came from.
     */
    fun trackVideoOpened(
        source: AnalyticsSource,
        exerciseId: String,
        exerciseName: String,
        category: String?,
        subcategory: String?,
        previewUrl: String
    ) {
        val details = viewModel.exercise.flow.value ?: return
        ExerciseAnalytics.trackVideoOpened(
            source,
            exerciseId,
            exerciseName,
            false,
            category,
            subcategory,
            null,
            null,
            null,
            null,
            null,
            details.exerciseId,
            details.name,
            previewUrl
        )
    }

    /**
     * Consumes the pending static values into the view model and clears them, so a later instance
     * does not inherit them. A restored instance keeps the values its view model already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied on each creation, restored or not.
        screenSource = viewModel.source
        if (savedInstanceState == null) {
            viewModel.entryPoint = pendingEntryPoint
            viewModel.homeSection = pendingHomeSection
            viewModel.homeSectionMode = pendingSectionMode
            viewModel.filters = pendingFilters
            viewModel.muscleId = pendingMuscleId
            viewModel.muscleName = pendingMuscleName
        }
        pendingEntryPoint = null
        pendingHomeSection = null
        pendingSectionMode = null
        pendingFilters = null
        pendingMuscleId = null
        pendingMuscleName = null
    }

    /**
     * Builds the binding by looking up each child by id. Views followed by a throw are required,
     * and their absence raises a NullPointerException naming the resource. The lock icon, the
     * locked-exercise text and the coming-soon message are checked but not kept. The coming-soon
     * layout is optional, but when present its close button and message must exist. It is stored
     * as a pair of its root, cast to LinearLayout, and the close button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_exercise_details, container, false)

        // Views without a null check are missing from some layout variants
        val dotsTabLayout = BindingViews.findChild(R.id.dots_tab_layout, view) as TabLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.dots_tab_layout)
            )
        val emptyView = BindingViews.findChild(R.id.empty_view, view)
        val exerciseDescription = BindingViews.findChild(R.id.exerciseDescription, view) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.exerciseDescription)
            )
        val groupActiveMuscles = BindingViews.findChild(R.id.group_active_muscles, view) as Group?
        val groupAlternativeExercises = BindingViews.findChild(R.id.group_alternative_exercises, view) as Group?
        val groupDescription = BindingViews.findChild(R.id.group_description, view) as Group?
        val groupExpandYourKnowledge = BindingViews.findChild(R.id.group_expand_your_knowledge, view) as Group?
        val groupGeneralInfo = BindingViews.findChild(R.id.group_general_info, view) as Group?
        val headerAlternativeExercises =
            BindingViews.findChild(R.id.header_alternative_exercises, view) as LinearLayout?
        val headerExpandYourKnowledge =
            BindingViews.findChild(R.id.header_expand_your_knowledge, view) as LinearLayout?
        val icToolbarBack = BindingViews.findChild(R.id.ic_toolbar_back, view) as ImageView?
        val icToolbarClose = BindingViews.findChild(R.id.ic_toolbar_close, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ic_toolbar_close)
            )
        val ivDumbbell = BindingViews.findChild(R.id.iv_dumbbell, view) as ImageView?
        BindingViews.findChild(R.id.iv_lock, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_lock)
            )
        val layoutLockedExercise = BindingViews.findChild(R.id.layout_locked_exercise, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.layout_locked_exercise)
            )
        val mainLayout = BindingViews.findChild(R.id.main_layout, view) as ConstraintLayout?
        val pager = BindingViews.findChild(R.id.pager, view) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.pager)
            )
        val playerPagerContainer = BindingViews.findChild(R.id.player_pager_container, view) as ConstraintLayout?
        val progress = BindingViews.findChild(R.id.progress, view) as MMProgressBar?
        val rvActiveMuscleGroups = BindingViews.findChild(R.id.rv_active_muscle_groups, view) as RecyclerView?
        val rvAlternativeExercises = BindingViews.findChild(R.id.rv_alternative_exercises, view) as RecyclerView?
        val rvExpandYourKnowledge = BindingViews.findChild(R.id.rv_expand_your_knowledge, view) as RecyclerView?
        val rvGeneralInfo = BindingViews.findChild(R.id.rv_general_info, view) as RecyclerView?
        val scrollView = BindingViews.findChild(R.id.scroll_view, view) as ScrollView?
        val swipeDownOverlay =
            BindingViews.findChild(R.id.swipe_down_overlay, view) as SwipeDownGesturesInterceptorOverlay?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.swipe_down_overlay)
                )
        val tabLayout = BindingViews.findChild(R.id.tab_layout, view) as TabLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tab_layout)
            )
        val tabLayoutWrapper = BindingViews.findChild(R.id.tabLayoutWrapper, view) as CardView?
        val toolbarTitle = BindingViews.findChild(R.id.toolbar_title, view) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_title)
            )
        val toolbarVideo = BindingViews.findChild(R.id.toolbar_video, view) as MMToolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_video)
            )
        val comingSoonView = BindingViews.findChild(R.id.translation_coming_soon_layout, view)
        val translationComingSoonLayout = if (comingSoonView != null) {
            val closeButton = BindingViews.findChild(R.id.button_close, comingSoonView) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + comingSoonView.resources.getResourceName(R.id.button_close)
                )
            BindingViews.findChild(R.id.tv_message, comingSoonView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + comingSoonView.resources.getResourceName(R.id.tv_message)
                )
            BindingPair(comingSoonView as LinearLayout, closeButton)
        } else {
            null
        }
        BindingViews.findChild(R.id.tv_locked_exercise, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_locked_exercise)
            )
        val tvReadMore = BindingViews.findChild(R.id.tv_read_more, view) as AppCompatTextView?
        val tvSeeAllAlternativeExercises =
            BindingViews.findChild(R.id.tv_see_all_alternative_exercises, view) as TextView?
        val tvSeeAllExpandYourKnowledge =
            BindingViews.findChild(R.id.tv_see_all_expand_your_knowledge, view) as TextView?
        val tvTitleAlternativeExercises =
            BindingViews.findChild(R.id.tv_title_alternative_exercises, view) as TextView?
        val tvTitleExpandYourKnowledge =
            BindingViews.findChild(R.id.tv_title_expand_your_knowledge, view) as TextView?
        val workoutAddExerciseBlock = BindingViews.findChild(R.id.workout_add_exercise_block, view) as FrameLayout?

        binding = FragmentExerciseDetailsBinding(
            view, view, dotsTabLayout, emptyView, exerciseDescription, groupActiveMuscles,
            groupAlternativeExercises, groupDescription, groupExpandYourKnowledge, groupGeneralInfo,
            headerAlternativeExercises, headerExpandYourKnowledge, icToolbarBack, icToolbarClose,
            ivDumbbell, layoutLockedExercise, mainLayout, pager, playerPagerContainer, progress,
            rvActiveMuscleGroups, rvAlternativeExercises, rvExpandYourKnowledge, rvGeneralInfo,
            scrollView, swipeDownOverlay, tabLayout, tabLayoutWrapper, toolbarTitle, toolbarVideo,
            translationComingSoonLayout, tvReadMore, tvSeeAllAlternativeExercises,
            tvSeeAllExpandYourKnowledge, tvTitleAlternativeExercises, tvTitleExpandYourKnowledge,
            workoutAddExerciseBlock
        )
        return view
    }

    /**
     * Unless the activity is changing configurations, every page found by tag gets
     * pausePlayback(false). The current page's position is saved before super and before the
     * binding is cleared, because getCurrentVideoFragment reaches the pager through the binding.
     * When there is no current page, the earlier saved position is kept.
     */
    override fun onDestroyView() {
        val hostActivity: Activity? = activity
        if (hostActivity != null && !hostActivity.isChangingConfigurations) {
            val adapter = binding?.pager?.adapter as? VideoPagerAdapter
            if (adapter != null) {
                val fragmentManager = childFragmentManager
                val size = adapter.videos.size
                for (i in 0..size) {
                    (fragmentManager.findFragmentByTag("f$i") as? VideoPageFragment)?.pausePlayback(false)
                }
            }
        }
        val currentPage = getCurrentVideoFragment() as? VideoPageFragment
        viewModel.playbackPosition =
            if (currentPage != null) currentPage.currentPosition() else viewModel.playbackPosition
        super.onDestroyView()

        binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(null)

        pageChangeCallback?.let { binding?.pager?.unregisterOnPageChangeCallback(it) }
        tabSelectedListener?.let {
            binding?.tabLayout?.removeOnTabSelectedListener(it)
        }

        // The controller is closed and both adapters are detached while the binding is still set,
        // since the views are reached through it.
        playbackController?.close(3)
        binding?.pager?.adapter = null
        binding?.rvActiveMuscleGroups?.adapter = null

        // In DEFAULT mode the host toolbar's navigation listener is cleared so it no longer calls
        // into this fragment, and the host is told the details screen closed.
        if (viewModel.displayMode == DisplayMode.DEFAULT) {
            (activity as? ToolbarHost)?.getToolbar()?.setNavigationOnClickListener(null)
            (activity as? DetailsNavigationHost)?.onDetailsClosed()
        }

        // Cleared last, because every earlier step reaches views through the binding.
        binding = null
    }

    /**
     * In sheet mode this clears the close action that onResume installs, so the sheet does not
     * call into a paused screen.
     */
    override fun onPause() {
        super.onPause()

        if (viewModel.isInAnatomySheet()) {
            var parent = parentFragment
            while (parent != null && parent !is SheetController) {
                parent = parent.parentFragment
            }
            (parent as? SheetController)?.setCloseAction(null)
        }
    }

    /**
     * In DEFAULT mode it registers a back callback tied to the view lifecycle and sets the host
     * toolbar's navigation click listener, then returns. In sheet mode it installs a close action
     * on the SheetController. Other modes get neither.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.displayMode == DisplayMode.DEFAULT) {
            // The one added on an earlier resume is removed first.
            backCallback?.remove()
            backCallback = FragmentBackCallback(this, 4).also {
                // Registered with viewLifecycleOwner, so the dispatcher also drops it when the
                // view is destroyed.
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it)
            }

            (activity as ToolbarHost).getToolbar()
                .setNavigationOnClickListener(ExerciseDetailsClickListener(this, 0))
            return
        }
        if (viewModel.isInAnatomySheet()) {
            var parent = parentFragment
            while (parent != null && parent !is SheetController) {
                parent = parent.parentFragment
            }
            (parent as? SheetController)?.setCloseAction(ExerciseDetailsCallback(this, 0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before anything can call updateLayout, which decides the current state from
        // this container's parent.
        contentContainer = binding?.playerPagerContainer

        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, 0))
        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, 2))

        binding?.swipeDownOverlay?.setOnSwipeDownGestureListener(ExerciseDetailsCallback(this, 1))

        // Any earlier load job is cancelled before a new one starts, so recreating the view never
        // runs two loads at once.
        viewModel.loadJob?.cancel(null)
        viewModel.loadJob = ViewModelJobs.launch(viewModel, LoadExerciseJob(viewModel))

        binding?.tabLayout?.apply {
            addTab(newTab().setText(getString(R.string.tab_exercise_videos)))
            addTab(newTab().setText(getString(R.string.tab_common_mistakes)))

            // The initial tab comes from the ordinal of the selected VideoTab, so the tab order
            // must match VideoTab's order: index 0 for exercise videos and index 1 for common
            // mistakes. selectNextVideo relies on the same mapping.
            selectTab(getTabAt(viewModel.selectedTab.flow.value.ordinal), true)
        }

        tabSelectedListener = DetailsTabSelectedListener(this)

        // Each tab view gets its own click listener that receives the tab.
        binding?.tabLayout?.getTabAt(0)?.let { tab ->
            tab.view.setOnClickListener(TabClickListener(this, tab, 1))
        }

        binding?.tabLayout?.getTabAt(1)?.let { tab ->
            tab.view.setOnClickListener(TabClickListener(this, tab, 0))
        }

        // Added after the initial selectTab, so restoring the saved tab does not fire the
        // listener.
        tabSelectedListener?.let { binding?.tabLayout?.addOnTabSelectedListener(it) }

        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, 4))

        // Both the expand-your-knowledge and alternative-exercise lists use DividerDecoration(1),
        // and the active-muscle list uses DividerDecoration(0).
        binding?.rvExpandYourKnowledge?.addItemDecoration(DividerDecoration(1))
        binding?.rvExpandYourKnowledge?.adapter = ExpandKnowledgeAdapter(ItemClickHandler(this, 0))
        binding?.tvTitleExpandYourKnowledge?.text = getString(R.string.expand_your_knowledge)

        binding?.headerExpandYourKnowledge?.setOnClickListener(ExerciseDetailsClickListener(this, 1))
        binding?.tvSeeAllExpandYourKnowledge?.setOnClickListener(ExerciseDetailsClickListener(this, 2))

        binding?.rvGeneralInfo?.adapter = GeneralInfoAdapter(GeneralInfoAdapter.DIFF_CALLBACK)
        // A vertical, non-reversed list with _12sdp spacing between items.
        binding?.rvGeneralInfo?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvGeneralInfo?.let {
            val spacing = resources.getDimensionPixelSize(R.dimen._12sdp)
            it.addItemDecoration(SpacingDecoration(spacing))
        }

        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, 1))

        binding?.translationComingSoonLayout?.let {
            it.second.setOnClickListener(ExerciseDetailsClickListener(this, 6))
        }

        binding?.tvReadMore?.setOnClickListener(ExerciseDetailsClickListener(this, 7))

        // These two results are listened for on the child fragment manager, while the two below
        // use the activity's supportFragmentManager. All four are bound to the view lifecycle, so
        // they are removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener("key_dismiss", viewLifecycleOwner, FragmentResultHandler(this, 3))
        childFragmentManager.setFragmentResultListener(
            "key_download_result",
            viewLifecycleOwner,
            FragmentResultHandler(this, 4)
        )

        // Keeps up to 10 item views in the cache and up to 10 recycled views of type 0. Item
        // animations are switched off. The runnable is posted, so it runs on the UI thread after
        // this setup completes.
        binding?.rvActiveMuscleGroups?.apply {
            adapter = ActiveMusclesAdapter(ActiveMuscleClickHandler(this@ExerciseDetailsFragment, 5))
            addItemDecoration(DividerDecoration(0))
            setItemViewCacheSize(10)
            setRecycledViewPool(RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 10) })
            post(ExerciseDetailsRunnable(this@ExerciseDetailsFragment, 2))
            itemAnimator = null
        }

        binding?.rvAlternativeExercises?.apply {
            addItemDecoration(DividerDecoration(1))
            adapter = AlternativeExercisesAdapter(ItemClickHandler(this@ExerciseDetailsFragment, 1))
        }
        binding?.tvTitleAlternativeExercises?.text = getString(R.string.alternative_exercises)
        binding?.ivDumbbell?.setImageResource(R.drawable.ic_horizontal_dumbbell)

        binding?.headerAlternativeExercises?.setOnClickListener(ExerciseDetailsClickListener(this, 8))
        binding?.tvSeeAllAlternativeExercises?.setOnClickListener(ExerciseDetailsClickListener(this, 9))

        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, 7))
        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, 5))
        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, 6))

        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner,
            FragmentResultHandler(this, 0)
        )

        activity?.supportFragmentManager?.setFragmentResultListener(
            "download_video_result",
            viewLifecycleOwner,
            FragmentResultHandler(this, 1)
        )
    }

    /**
     * In portrait outside fullscreen mode the dots stay visible whatever is passed. Otherwise they
     * follow the argument, and INVISIBLE is used so the dots keep their space.
     */
    override fun setDotsVisible(visible: Boolean) {
        val isFullscreenMode = viewModel.fullscreenMode.flow.value
        if (!isFullscreenMode && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            binding?.dotsTabLayout?.visibility = View.VISIBLE
        } else {
            binding?.dotsTabLayout?.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Does nothing when there is no pager or no VideoPagerAdapter.
     */
    override fun selectNextVideo() {
        val pager = binding?.pager ?: return
        val adapter = pager.adapter as? VideoPagerAdapter ?: return
        val videos = adapter.videos

        // Skips pages that only show an image
        val nextPosition = (viewModel.currentPosition + 1 until videos.size).firstOrNull { index ->
            val videoUrl = videos.getOrNull(index)?.videoUrl
            videoUrl == null || !(videoUrl.endsWith(".png", false) ||
                    videoUrl.endsWith(".jpg", false) ||
                    videoUrl.endsWith(".jpeg", false))
        }

        if (nextPosition != null) {
            pager.setCurrentItem(nextPosition, true)
            viewModel.currentPosition = nextPosition
            // Positions below correctVideosCount belong to the correct-videos tab. For example,
            // with 3 correct videos, position 3 is the first common mistake.
            val correctVideosCount = viewModel.correctVideosCount()
            val currentTab = if (nextPosition < correctVideosCount) VideoTab.CORRECT_VIDEOS else VideoTab.COMMON_MISTAKES

            // The tab switches only forward, from correct videos to common mistakes, and only when
            // the exercise has common mistakes. Moving within the same tab leaves the tab as it
            // is.
            if (currentTab == VideoTab.COMMON_MISTAKES && viewModel.selectedTab.flow.value == VideoTab.CORRECT_VIDEOS) {
                val commonMistakes = viewModel.exercise.flow.value?.commonMistakes
                if (!commonMistakes.isNullOrEmpty()) {
                    val mistakesTab = binding?.tabLayout?.getTabAt(1)
                    binding?.tabLayout?.selectTab(mistakesTab, true)
                }
            }
        }
    }
}
