/*
 * Shows a screen for one joint: a toolbar, two tab rows and a ViewPager2 filled by
 * OverviewPagerAdapter, with enter and exit animations and a "Joint View" analytics event.
 * onCreateView looks up the required views and builds MuscularOverviewBinding. onViewCreated then
 * wires the pager, the tab mediator, the page callback and three coroutine collectors, and
 * onDestroyView undoes that wiring and drops the binding. Static companion fields carry
 * entry-point data into onCreate, where it is copied to the view model. Back handling is set up in
 * onResume and, for sheet hosts, cleared again in onPause.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint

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
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

import unnamed.ActionBarHost
import unnamed.AnalyticsSource
import unnamed.AnimationUpdateHandler
import unnamed.BackHandler
import unnamed.BackPressedCallback
import unnamed.BaseFragment
import unnamed.ClickHandler
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import unnamed.ErrorHandler
import unnamed.ErrorReporter
import unnamed.HomeSection
import unnamed.MuscularOverviewBinding
import unnamed.OverviewContract
import unnamed.OverviewPagerAdapter
import unnamed.PageChangeListener
import unnamed.RootScreen
import unnamed.ScreenMode
import unnamed.SheetController
import unnamed.StringFormatter
import unnamed.SubJointCollector
import unnamed.SubJointViewModel
import unnamed.TabConfigHandler
import unnamed.TransitionListener
import unnamed.ViewFinder

@AndroidEntryPoint
class SubJointFragment : BaseFragment(), RootScreen, OverviewContract {
    /**
     * These are static, so one value is shared by every instance, and the caller must set them
     * before onCreate runs for them to take effect.
     */
    companion object {
        var entryPoint: AnalyticsSource? = null
        var homeSection: HomeSection? = null
        var homeSectionMode: String? = null
    }

    /**
     * Set only when onCreateView finds every required view, and nulled in onDestroyView, so every
     * use goes through ?. and turns into a no-op outside the view's lifetime.
     */
    var binding: MuscularOverviewBinding? = null

    var pageChangeCallback: PageChangeListener? = null
    var tabMediator: TabLayoutMediator? = null

    var adapter: OverviewPagerAdapter? = null
    override var animatorSet: AnimatorSet? = null

    val viewModel: SubJointViewModel by viewModels()
    private val showToolbar = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Home-section data is kept only for the HOME entry point. Any other entry point clears
        // the statics, so stale values from an earlier HOME visit can't leak into a later screen.
        if (entryPoint == AnalyticsSource.HOME) {
            viewModel.homeSection = homeSection
            viewModel.homeSectionMode = homeSectionMode
        } else {
            homeSection = null
            homeSectionMode = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sub_joint, container, false)
        val layout = view as ConstraintLayout
        // missingId always holds the ID of the next view to check. If a lookup returns null, the
        // error message names the first view that was absent.
        var missingId = R.id.group_portrait
        val groupPortrait = ViewFinder.find(R.id.group_portrait, view) as Group?
        if (groupPortrait != null) {
            // The back and close icons, the toolbar title and the tab card are not checked, so
            // they may be null in the binding.
            val ivToolbarBack = ViewFinder.find(R.id.ic_toolbar_back, view) as ImageView?
            val ivToolbarClose = ViewFinder.find(R.id.ic_toolbar_close, view) as ImageView?
            missingId = R.id.progress_bar
            val progressBar = ViewFinder.find(R.id.progress_bar, view) as MMProgressBar?
            if (progressBar != null) {
                missingId = R.id.tab_material_card
                val tabMaterialCard = ViewFinder.find(R.id.tab_material_card, view)
                if (tabMaterialCard != null) {
                    missingId = R.id.tabParts
                    val tabParts = ViewFinder.find(R.id.tabParts, view) as TabLayout?
                    if (tabParts != null) {
                        missingId = R.id.tab_view_and_movements
                        val tabViewAndMovements = ViewFinder.find(R.id.tab_view_and_movements, view) as TabLayout?
                        if (tabViewAndMovements != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewFinder.find(R.id.toolbar, view) as MMToolbar?
                            if (toolbar != null) {
                                val toolbarTitle = ViewFinder.find(R.id.toolbar_title, view) as AppCompatTextView?
                                missingId = R.id.view_pager
                                val viewPager = ViewFinder.find(R.id.view_pager, view) as ViewPager2?
                                if (viewPager != null) {
                                    binding = MuscularOverviewBinding(
                                        layout, layout, groupPortrait, ivToolbarBack, ivToolbarClose, progressBar,
                                        tabMaterialCard, tabViewAndMovements, tabParts, toolbar, toolbarTitle, viewPager
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the checked views is missing. It reports the resource
        // name, such as the name for R.id.view_pager, and no view is returned.
        ErrorHandler.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The mediator is detached and dropped before the pager loses its adapter, and the page
        // callback is unregistered while the binding still exists, because the binding is nulled
        // last.
        tabMediator?.detach()
        tabMediator = null


        binding?.toolbar?.setNavigationOnClickListener(null)
        adapter = null
        binding?.viewPager?.adapter = null
        binding?.tabParts?.clearOnTabSelectedListeners()

        pageChangeCallback?.let {
            binding?.viewPager?.unregisterOnPageChangeCallback(it)
        }

        binding = null
    }

    override fun onPause() {
        super.onPause()

        // This walks up the parent chain to the nearest SheetController. For example, with this
        // fragment inside A inside B, where B is a SheetController, it stops at B. If no ancestor
        // is one, the loop breaks on the top fragment, the as? cast yields null and nothing
        // happens. The back action is cleared only under the same showToolbar condition under
        // which onResume set it.
        if (viewModel.showToolbar) {
            var fragment = parentFragment
            while (fragment != null && fragment !is SheetController) {
                fragment = fragment.parentFragment ?: break
            }
            (fragment as? SheetController)?.setBackAction(null)
        }
    }

    /**
     * Holds at most one dispatcher callback at a time. Each resume in DEFAULT mode replaces it.
     */
    private var backCallback: BackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // In DEFAULT mode the activity's back dispatcher handles back. In other modes with
        // showToolbar, the enclosing sheet gets a back action, which onPause removes.
        if (viewModel.source == ScreenMode.DEFAULT) {
            // Tied to viewLifecycleOwner, so the dispatcher drops this callback when the view is
            // destroyed. The one added on an earlier resume is removed first.
            backCallback?.remove()
            backCallback = BackPressedCallback(this, 14).also {
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it)
            }
        } else if (viewModel.showToolbar) {
            var fragment = parentFragment
            while (fragment != null && fragment !is SheetController) {
                fragment = fragment.parentFragment ?: break
            }
            (fragment as? SheetController)?.setBackAction(BackHandler(this, 12))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When showToolbar is true, the fragment's own toolbar is hidden. Otherwise the back icon
        // is wired and the activity must implement ActionBarHost, or the cast throws.
        if (viewModel.showToolbar) {
            binding?.toolbar?.visibility = View.GONE
        } else {
            binding?.ivToolbarBack?.setOnClickListener(ClickHandler(this, 0))

            (activity as ActionBarHost).updateActionBar()
        }

        binding?.ivToolbarClose?.setOnClickListener(ClickHandler(this, 1))

        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Portrait-only views are hidden in landscape. The same flag also decides the pager layout
        // below.
        binding?.groupPortrait?.visibility = if (isLandscape) View.GONE else View.VISIBLE


        viewLifecycleOwner.lifecycleScope.launch(block = SubJointCollector(this, 0))

        adapter = OverviewPagerAdapter(this, viewModel.source)

        // Locked or landscape: the pager fills the screen; otherwise it sits below the part tabs.
        if (viewModel.isLocked.state.value || isLandscape) {
            binding?.let { currentBinding ->
                val pager = currentBinding.viewPager
                val layoutParams = pager.layoutParams
                if (layoutParams == null) {
                    ErrorHandler.fail("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                    return
                }
                val params = layoutParams as ConstraintLayoutParams
                params.topMargin = 0
                params.topToBottom = View.NO_ID
                // The pager is pinned to the root's top and detached from the tabs, with
                // MATCH_PARENT height, so it covers the area the tabs would take.
                params.topToTop = binding?.layoutRoot?.id ?: View.NO_ID
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                pager.layoutParams = params
            }
        } else {
            binding?.let { currentBinding ->
                val pager = currentBinding.viewPager
                val layoutParams = pager.layoutParams
                if (layoutParams == null) {
                    ErrorHandler.fail("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                    return
                }
                val params = layoutParams as ConstraintLayoutParams
                params.topToBottom = binding?.tabParts?.id ?: View.NO_ID
                params.topMargin = 0
                // In ConstraintLayout a height of 0 means match constraints, so the pager
                // stretches from below tabParts to its bottom constraint.
                params.height = 0
                pager.layoutParams = params
            }
        }
        // The adapter must be set before the mediator's attach, because TabLayoutMediator throws
        // if the ViewPager2 has no adapter when attached.
        binding?.viewPager?.adapter = adapter

        binding?.let {
            // Only tabViewAndMovements is mirrored to the pager. tabParts is not driven by this
            // mediator.
            tabMediator = TabLayoutMediator(it.tabViewAndMovements, it.viewPager, TabConfigHandler(this, 5))
        }

        tabMediator?.attach()

        pageChangeCallback = PageChangeListener(this, 9)

        pageChangeCallback?.let {
            binding?.viewPager?.registerOnPageChangeCallback(it)
        }

        viewLifecycleOwner.lifecycleScope.launch(block = SubJointCollector(this, 1))
        viewLifecycleOwner.lifecycleScope.launch(block = SubJointCollector(this, 2))
    }

    override fun getShowToolbar() = showToolbar

    override fun transitionAnimator(): AnimatorSet? = animatorSet

    override fun animateIn(transitionsAnimatorSet: ValueAnimator?) {
        // topY is the bottom edge of tabParts, or 0 with no binding. It is passed to the update
        // handler as the reference position.
        val topY: Int = binding?.tabParts?.bottom ?: 0
        val textLocalToolbarAnimatorSet = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(AnimationUpdateHandler(topY, this@SubJointFragment, 1))
        }
        // The new set replaces the stored one, so transitionAnimator() returns the most recent
        // animation.
        animatorSet = AnimatorSet().apply {
            setDuration(500L)
            playTogether(textLocalToolbarAnimatorSet, transitionsAnimatorSet)
            addListener(TransitionListener(this@SubJointFragment, 0))
        }

        animatorSet!!.start()
    }

    override fun animateOut(transitionsAnimatorSet: ValueAnimator?) {
        // Before the animation, the pager is re-anchored to the root's top with a margin equal to
        // its current top. For example, a pager at top 240 px gets topMargin 240, so it stays in
        // place while no longer hanging from tabParts.
        val topY: Int = binding?.viewPager?.top ?: 0
        binding?.let { currentBinding ->
            val pager = currentBinding.viewPager
            val layoutParams = pager.layoutParams
            if (layoutParams == null) {
                ErrorHandler.fail("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                return
            }
            val params = layoutParams as ConstraintLayoutParams
            params.topMargin = topY
            params.topToBottom = View.NO_ID
            params.topToTop = binding?.layoutRoot?.id ?: View.NO_ID
            pager.layoutParams = params
        }
        val textLocalToolbarAnimatorSet = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(AnimationUpdateHandler(topY, this@SubJointFragment, 0))
        }
        animatorSet = AnimatorSet().apply {
            setDuration(500L)
            playTogether(textLocalToolbarAnimatorSet, transitionsAnimatorSet)

            addListener(TransitionListener(this@SubJointFragment, 1))
        }

        animatorSet!!.start()
    }

    fun trackJointView() {
        // Nothing is tracked unless an entry point was set and joint info has loaded.
        val source = entryPoint ?: return
        val jointData = viewModel.jointInfo.state.value ?: return

        val jointName = jointData.name
        val jointId = jointData.id
        val viewTabName = viewModel.viewTabClicked
        val newOpenedVideoCount = viewModel.viewedMovementVideos.size
        val isLocked = jointData.isLocked
        val homeSection = viewModel.homeSection
        val homeSectionMode = viewModel.homeSectionMode
        val props = JSONObject()
        try {
            props.put("Entry Point", source.value)
            props.put("Joint Name", jointName)
            props.put("Joint ID", jointId)
            // viewTabClicked is turned into a string with toString() and formatted the same way as
            // the locked flag.
            props.put("View Tab Clicked", StringFormatter.formatValue(viewTabName.toString()))
            props.put("Movements Videos Viewed", newOpenedVideoCount)
            props.put("Locked", StringFormatter.formatValue(isLocked.toString()))
            // The home keys are added only when the view model holds values. onCreate fills these
            // only for the HOME entry point.
            homeSection?.let { props.put("Home Screen Section", it.value) }
            homeSectionMode?.let { props.put("Home Screen Section Mode", it) }
        } catch (e: Exception) {
            App.getApp()?.let { app ->
                ErrorReporter.report("trackJointView() -> error: ", e, app.logger, "MixpanelAnalyticsEvents", null)
            }
        }

        // Nothing is sent if App.getApp() or its analytics is null.
        App.getApp()?.analytics?.track(props, "Joint View")
    }
}
