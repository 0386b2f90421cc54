/*
 * Shows the overview of one muscle: a toolbar, two tab rows and a ViewPager2 fed by
 * OverviewPagerAdapter, either as a normal screen or inside a bottom sheet. The view model's state
 * steers the layout: currentBottomSheetType and isBottomSheet choose the toolbar, back and
 * sheet-close handling, and fullScreenState together with orientation decides where the pager is
 * anchored. onCreateView builds the binding, onViewCreated attaches the adapter, tab mediator,
 * page callback, coroutines and result listener to it, and onDestroyView releases them and clears
 * it. The view model's counters feed the single analytics event built in trackMuscleView.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

import kotlinx.coroutines.launch
import org.json.JSONObject

import unnamed.ActionBarHost
import unnamed.AnalyticsSource
import unnamed.AnimationEndListener
import unnamed.AnimationUpdateHandler
import unnamed.AnimationUpdateListener
import unnamed.AnimatorEndListener
import unnamed.BackPressedCallback
import unnamed.BaseFragment
import unnamed.BottomSheetHost
import unnamed.BottomSheetType
import unnamed.ErrorLogger
import unnamed.HeaderClickListener
import unnamed.HomeSection
import unnamed.LaunchTask
import unnamed.Muscle
import unnamed.MuscularOverviewBinding
import unnamed.MuscularOverviewViewModel
import unnamed.OverviewCollector
import unnamed.OverviewContract
import unnamed.OverviewPagerAdapter
import unnamed.PageChangeListener
import unnamed.ResultListener
import unnamed.SheetCloseCallback
import unnamed.SheetController
import unnamed.TabConfigurator
import unnamed.Utils
import unnamed.ViewFinder
import unnamed.ViewModelTask

@AndroidEntryPoint
class MuscularOverviewFragment : BaseFragment(),
    OverviewContract {

    /**
     * Static fields shared by every instance. They are read in onCreate, and entryPoint also in
     * trackMuscleView, where a null value means no event is sent.
     */
    companion object {
        @JvmField
        var entryPoint: AnalyticsSource? = null
        @JvmField
        var homeSection: HomeSection? = null
        @JvmField
        var homeSectionMode: String? = null
    }

    override val isBackNavigable: Boolean = true

    val viewModel by viewModels<MuscularOverviewViewModel>()

    /**
     * Non-null only from a successful onCreateView until onDestroyView; every use goes through
     * safe calls, so calls outside that window do nothing.
     */
    var binding: MuscularOverviewBinding? = null
    /**
     * These three are kept so onDestroyView can unregister, drop and detach them.
     */
    private var pageChangeCallback: PageChangeListener? = null
    private var pagerAdapter: OverviewPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Holds the most recent expand or collapse animation; each animate call replaces it.
     */
    override var animatorSet: AnimatorSet? = null

    /**
     * In exercise or anatomy-details sheet mode the fragment's own toolbar is hidden and the title
     * goes to the sheet; in any other mode the activity's action bar is set up and the back icon
     * gets a listener. The close icon gets its listener in both cases.
     */
    fun setHeaderTitle(title: String) {

        if (arrayListOf(
                BottomSheetType.EXERCISE_BOTTOM_SHEET,
                BottomSheetType.ANATOMY_DETAILS_BOTTOM_SHEET
            ).contains(viewModel.currentBottomSheetType)
        ) {
            binding?.toolbar?.visibility = View.GONE
            binding?.toolbarTitle?.text = title

            if (viewModel.currentBottomSheetType == BottomSheetType.EXERCISE_BOTTOM_SHEET) {
                // Walks up the parent-fragment chain to the nearest BottomSheetHost; if none
                // exists the loop ends at null and the apply block is skipped.
                var bottomSheetHost = parentFragment
                while (bottomSheetHost != null && bottomSheetHost !is BottomSheetHost) {
                    bottomSheetHost = bottomSheetHost.parentFragment
                }
                (bottomSheetHost as? BottomSheetHost)?.apply {
                    resetState()
                    expand()
                }
            }

            // Only a fragment flagged isBottomSheet pushes the title to the nearest
            // SheetController ancestor.
            if (viewModel.isBottomSheet) {
                var sheetController = parentFragment
                while (sheetController != null && sheetController !is SheetController) {
                    sheetController = sheetController.parentFragment
                }
                (sheetController as? SheetController)?.setBottomSheetTitle(title)
            }
        } else {
            (activity as ActionBarHost).setActionBar()
            binding?.toolbarTitle?.text = title
            binding?.icToolbarBack?.setOnClickListener(HeaderClickListener(this, 0))
        }

        binding?.icToolbarClose?.setOnClickListener(HeaderClickListener(this, 1))
    }

    /**
     * Sends one "Muscle View" event, and only when both entryPoint and the current muscle are
     * non-null. All values are read from the view model before the JSON is built.
     */
    fun trackMuscleView() {
        val source = entryPoint
        val muscle = viewModel.muscleState.flow.value
        if (source != null && muscle != null) {
            val muscleName = muscle.name
            val muscleId = muscle.id
            val locked = muscle.locked
            val originInsertionViewed = viewModel.originInsertionViewed
            val viewTime = viewModel.originInsertionViewTime
            val videoLength = viewModel.originInsertionVideoLength
            val carouselClicks = viewModel.muscleCarouselClicks
            val generalInfoClicked = viewModel.generalInfoClicked
            val tabClicked = viewModel.originInsertionTabClicked
            val videosViewed = viewModel.viewedMovementVideos.size
            val section = viewModel.homeSection
            val sectionMode = viewModel.homeSectionMode
            val properties = JSONObject()
            try {
                properties.put("Entry Point", source.eventName)
                properties.put("Muscle Name", muscleName)
                properties.put("Muscle ID", muscleId)
                // Booleans are sent as text, passed through Utils.capitalize.
                properties.put("Locked", Utils.capitalize(locked.toString()))
                properties.put("Muscle Carousel Clicks", carouselClicks)
                properties.put("General Info Clicked", Utils.capitalize(generalInfoClicked.toString()))
                properties.put("Origin Insertion Viewed", Utils.capitalize(originInsertionViewed.toString()))
                // Timing fields are added only when the clip was viewed and its length is
                // positive, which also keeps the division away from zero. Example: view time 30
                // and length 45 give 30/45 = 0.6667, formatted as "0.67" and parsed back to 0.67f.
                // Locale.US keeps the decimal point a dot, so toFloat can parse the string.
                if (originInsertionViewed && videoLength > 0) {
                    properties.put("Origin Insertion View Time", viewTime)
                    properties.put("Origin Insertion Video Length", videoLength)
                    properties.put(
                        "Origin Insertion Completion Rate",
                        String.format(Locale.US, "%.2f", viewTime.toFloat() / videoLength).toFloat()
                    )
                }
                properties.put("Origin Insertion Tab Clicked", Utils.capitalize(tabClicked.toString()))
                properties.put("Movements Videos Viewed", videosViewed)
                if (section != null) {
                    properties.put("Home Screen Section", section.eventName)
                }
                if (sectionMode != null) {
                    properties.put("Home Screen Section Mode", sectionMode)
                }
            } catch (e: Exception) {
                val app = App.getApp()
                if (app != null) {
                    ErrorLogger.log("trackMuscleView() -> error: ", e, app.logger, "MixpanelAnalyticsEvents", null)
                }
            }
            val app = App.getApp()
            if (app != null) {
                app.analytics.track(properties, "Muscle View")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched on viewModelScope, so it is tied to the view model's lifetime rather than to
        // this fragment instance's.
        viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, 20))

        // Home section values are copied only for a HOME entry. Otherwise the static fields are
        // cleared so values left from an earlier HOME entry are not carried into a later one.
        if (entryPoint == AnalyticsSource.HOME) {
            viewModel.homeSection = homeSection
            viewModel.homeSectionMode = homeSectionMode
        } else {
            homeSection = null
            homeSectionMode = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Required views are looked up in order, and missingId is updated before each lookup, so
        // the exception names the first missing one. For example, a missing progress_bar leaves
        // missingId at R.id.progress_bar. icToolbarBack, icToolbarClose and toolbarTitle are
        // optional and may be null in the binding.
        val view = inflater.inflate(R.layout.fragment_muscular_overview, container, false)
        // The layout root must be a ConstraintLayout; the cast throws otherwise.
        val rootLayout = view as ConstraintLayout
        val groupLandscape = ViewFinder.findChildView(R.id.group_landscape, view) as Group?
        var missingId = R.id.group_portrait
        val groupPortrait = ViewFinder.findChildView(R.id.group_portrait, view) as Group?
        if (groupPortrait != null) {
            val icToolbarBack = ViewFinder.findChildView(R.id.ic_toolbar_back, view) as ImageView?
            val icToolbarClose = ViewFinder.findChildView(R.id.ic_toolbar_close, view) as ImageView?
            missingId = R.id.progress_bar
            val progressBar = ViewFinder.findChildView(R.id.progress_bar, view) as MMProgressBar?
            if (progressBar != null) {
                missingId = R.id.tab_material_card
                val tabMaterialCard = ViewFinder.findChildView(R.id.tab_material_card, view)
                if (tabMaterialCard != null) {
                    missingId = R.id.tab_origin_and_movements
                    val tabOriginAndMovements =
                        ViewFinder.findChildView(R.id.tab_origin_and_movements, view) as TabLayout?
                    if (tabOriginAndMovements != null) {
                        missingId = R.id.tabParts
                        val tabParts = ViewFinder.findChildView(R.id.tabParts, view) as TabLayout?
                        if (tabParts != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewFinder.findChildView(R.id.toolbar, view) as MMToolbar?
                            if (toolbar != null) {
                                val toolbarTitle =
                                    ViewFinder.findChildView(R.id.toolbar_title, view) as AppCompatTextView?
                                missingId = R.id.view_pager
                                val viewPager = ViewFinder.findChildView(R.id.view_pager, view) as ViewPager2?
                                if (viewPager != null) {
                                    binding = MuscularOverviewBinding(
                                        rootLayout, rootLayout, groupPortrait, icToolbarBack, icToolbarClose,
                                        progressBar, tabMaterialCard, tabOriginAndMovements, tabParts,
                                        toolbar, toolbarTitle, viewPager
                                    )
                                    return rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The mediator is detached, the adapter dropped, tab listeners cleared and the page callback
     * unregistered while binding still points at the views. Binding is therefore cleared last.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        binding?.toolbar?.setNavigationOnClickListener(null)
        pagerAdapter = null
        binding?.viewPager?.adapter = null
        binding?.tabParts?.clearOnTabSelectedListeners()

        pageChangeCallback?.let { binding?.viewPager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        binding = null
    }

    /**
     * Clears the close callback installed in onResume. Unlike onResume it does not check for
     * DEFAULT, so with isBottomSheet set it clears even when nothing was installed.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.isBottomSheet || viewModel.currentBottomSheetType == BottomSheetType.EXERCISE_BOTTOM_SHEET) {
            var sheetController = parentFragment
            while (sheetController != null && sheetController !is SheetController) {
                sheetController = sheetController.parentFragment
            }
            (sheetController as? SheetController)?.setOnBottomSheetCloseCallback(null)
        }
    }

    /**
     * Back handler used only in DEFAULT mode; it is kept so the next resume can remove it before
     * adding another.
     */
    private var backCallback: BackPressedCallback? = null

    override fun onResume() {
        super.onResume()

        // In sheet modes the nearest SheetController gets a close callback. In DEFAULT mode a
        // back-press callback is registered against viewLifecycleOwner, so the dispatcher also
        // drops it when the view is destroyed.
        if (viewModel.currentBottomSheetType != BottomSheetType.DEFAULT) {
            if (viewModel.isBottomSheet || viewModel.currentBottomSheetType == BottomSheetType.EXERCISE_BOTTOM_SHEET) {
                var sheetController = parentFragment
                while (sheetController != null && sheetController !is SheetController) {
                    sheetController = sheetController.parentFragment
                }
                (sheetController as? SheetController)?.setOnBottomSheetCloseCallback(
                    SheetCloseCallback(this, 18)
                )
            }
        } else {
            // The one added on an earlier resume is removed first.
            backCallback?.remove()
            // With no activity the callback is still created and stored, but never registered.
            backCallback = BackPressedCallback(this, 10).also {
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        // The portrait group is shown only outside landscape.
        binding?.groupPortrait?.visibility = if (!isLandscape) View.VISIBLE else View.GONE

        // Coroutines on the view lifecycle scope are cancelled when the view is destroyed, so the
        // collectors never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch(block = OverviewCollector(this, 1))

        pagerAdapter = OverviewPagerAdapter(this, viewModel.currentBottomSheetType)

        val isFullScreen = viewModel.fullScreenState.flow.value
        // In portrait and not full screen, the pager sits below the tab card with height 0 (match
        // constraint), so its constraints size it. Otherwise it is pinned to the root's top with
        // no margin at MATCH_PARENT and covers the tab area. Reassigning layoutParams makes the
        // pager lay out again.
        if (!isFullScreen && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            binding?.viewPager?.apply {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.topToBottom = binding?.tabMaterialCard?.id ?: View.NO_ID
                lp.height = 0
                layoutParams = lp
            }
        } else {
            binding?.viewPager?.apply {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = 0
                lp.topToBottom = View.NO_ID
                lp.topToTop = binding?.rootLayout?.id ?: View.NO_ID
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
        }

        // The adapter must be set before the mediator below attaches, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        pagerAdapter?.apply {
            binding?.viewPager?.adapter = this
        }

        binding?.apply {
            tabLayoutMediator = TabLayoutMediator(
                tabOriginAndMovements,
                viewPager,
                TabConfigurator(this@MuscularOverviewFragment, 21)
            ).apply {
                attach()
            }
        }

        // Kept so onDestroyView can unregister it from the pager.
        pageChangeCallback = PageChangeListener(this@MuscularOverviewFragment, 4).apply {
            binding?.viewPager?.registerOnPageChangeCallback(this)
        }

        // savedInstanceState is null only on first creation, and non-null after a rotation or a
        // restored state.
        val isFirstCreation = savedInstanceState == null

        viewLifecycleOwner.lifecycleScope.launch(block = LaunchTask(this, isFirstCreation, 5))

        viewLifecycleOwner.lifecycleScope.launch(block = OverviewCollector(this, 0))

        // Listens for fragment results sent under "key_view_result".
        Utils.setFragmentResultListener(this, "key_view_result", ResultListener(this, 2))
    }

    /**
     * Plays a 0-to-1 animator together with the caller's text-size animator over 500 ms.
     * startHeight is the tab card's current bottom (0 without a binding) and endHeight is the
     * _12sdp size in pixels; the update listener receives both, and the end listener receives
     * endHeight. A previous animatorSet is replaced without being cancelled.
     */
    override fun animateExpand(valueAnimatorTextSize: ValueAnimator) {

        val startHeight = binding?.tabMaterialCard?.bottom ?: 0
        val endHeight = resources.getDimensionPixelSize(R.dimen._12sdp)
        val duration = 500L
        val valueAnimatorButtonHeight = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(
                AnimationUpdateListener(this@MuscularOverviewFragment, startHeight, endHeight, 2)
            )
        }

        animatorSet = AnimatorSet().apply {
            this.duration = duration
            playTogether(valueAnimatorButtonHeight, valueAnimatorTextSize)
            addListener(AnimatorEndListener(this@MuscularOverviewFragment, endHeight))
        }
        animatorSet?.start()
    }

    override fun animateCollapse(valueAnimatorTextSize: ValueAnimator) {

        // The pager's current top offset inside its parent, or 0 without a binding.
        val startHeight = binding?.viewPager?.top ?: 0

        // Before animating, the pager is detached from the tab card and tied to the root's top,
        // with a top margin equal to its current offset so the switch does not move it. For
        // example, a top of 240 px becomes a 240 px margin.
        binding?.viewPager?.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = startHeight
            lp.topToBottom = View.NO_ID
            lp.topToTop = binding?.rootLayout?.id ?: View.NO_ID
            layoutParams = lp
        }

        val duration = 500L
        // As in animateExpand, a 0-to-1 animator runs with the text-size animator for 500 ms; here
        // the update handler receives startHeight.
        val valueAnimatorButtonHeight = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(
                AnimationUpdateHandler(startHeight, this@MuscularOverviewFragment, 2)
            )
        }

        animatorSet = AnimatorSet().apply {
            this.duration = duration
            playTogether(valueAnimatorButtonHeight, valueAnimatorTextSize)
            addListener(AnimationEndListener(this@MuscularOverviewFragment, 1))
        }
        animatorSet?.start()
    }
}
