package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.entities.anatomy.AnatomyArea
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import renderer.AnatomyModelView
import unnamed.AnalyticsLogger
import unnamed.AnalyticsSource
import unnamed.AnatomyMode
import unnamed.BaseFragment
import unnamed.BottomNavHost
import unnamed.BottomSheetHost
import unnamed.EntryPoint
import unnamed.OverviewArgs
import unnamed.OverviewContract
import unnamed.SheetController

/**
 * The anatomy tab: the 3D model of the chosen layer (muscles, or bones and joints) and a sheet
 * over it that shows the overview of the item picked in the model, with its own navigation for the
 * videos and exercises the overview links to. Other screens open it on an item (the anatomy
 * graph's arguments, or the "item_selection_result" when it is already on the back stack).
 */
@AndroidEntryPoint
class AnatomyFragment : BaseFragment(), SheetController, BottomSheetHost {

    companion object {
        /** Where the next opening of the anatomy screen comes from, set before navigating to it. */
        @JvmStatic
        var entryPoint: AnalyticsSource? = null

        @JvmStatic
        var pendingEntrySource: AnalyticsSource?
            get() = entryPoint
            set(value) {
                entryPoint = value
            }

        const val ITEM_SELECTION_RESULT = "item_selection_result"
        const val KEY_SELECTED_ITEM_ID = "key_selected_item_id"
    }

    val viewModel: AnatomyViewModel by viewModels()

    private var closeAction: (() -> Unit)? = null
    private var backAction: (() -> Unit)? = null
    private var expanded = false

    private val sheetBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = onSheetBack()
    }

    /** The sheet's back button shows while the sheet has a screen to go back to. */
    private val sheetDestinationListener = NavController.OnDestinationChangedListener { controller, _, _ ->
        view?.let { ViewCompat.requireViewById<Button>(it, R.id.sheet_back) }?.visibility =
            if (controller.previousBackStackEntry != null) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.source = entryPoint ?: AnalyticsSource.ANATOMY_3D_MODEL
            entryPoint = null
        }
        parentFragmentManager.setFragmentResultListener(ITEM_SELECTION_RESULT, this) { _, result ->
            result.getString(KEY_SELECTED_ITEM_ID)?.let(::openItem)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_anatomy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreen("Anatomy", viewModel.source.value)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, sheetBackCallback)

        val modelView = ViewCompat.requireViewById<AnatomyModelView>(view, R.id.model_view)
        modelView.onAreaTapped = { id -> viewModel.areas.value.firstOrNull { it.id == id }?.let(::openArea) }
        ViewCompat.requireViewById<Button>(view, R.id.button_muscles).setOnClickListener { viewModel.setMode(AnatomyMode.MUSCLES) }
        ViewCompat.requireViewById<Button>(view, R.id.button_bones).setOnClickListener { viewModel.setMode(AnatomyMode.BONES) }
        ViewCompat.requireViewById<TextView>(view, R.id.tv_search).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.searchFragment)
        }
        ViewCompat.requireViewById<Button>(view, R.id.sheet_back).setOnClickListener { onSheetBack() }
        ViewCompat.requireViewById<Button>(view, R.id.sheet_close).setOnClickListener { closeSheet() }
        ViewCompat.requireViewById<TextView>(view, R.id.sheet_title).setOnClickListener { if (expanded) resetState() else expand() }

        sheetNavController().addOnDestinationChangedListener(sheetDestinationListener)
        // Back from another screen, the sheet shows again what it showed.
        if (sheetNavController().currentBackStackEntry != null) {
            sheet().visibility = View.VISIBLE
            sheetBackCallback.isEnabled = true
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.areas.flow.collect { areas -> modelView.showAreas(areas.map { AnatomyModelView.Area(it.id, it.name) }) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.flow.collect { error ->
                if (error != null) Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.pendingItemId?.let {
            viewModel.pendingItemId = null
            openItem(it)
        }
    }

    override fun onDestroyView() {
        sheetNavController().removeOnDestinationChangedListener(sheetDestinationListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Opened from another screen, the anatomy screen stands apart from the tabs.
        (activity as? BottomNavHost)?.apply { if (viewModel.entryPoint == EntryPoint.EXTERNAL) hideBottomNav() else showBottomNav() }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.entryPoint == EntryPoint.EXTERNAL) (activity as? BottomNavHost)?.showBottomNav()
    }

    private fun sheetNavController(): NavController =
        (childFragmentManager.findFragmentById(R.id.sheet_nav_host) as NavHostFragment).navController

    private fun sheet(): View = ViewCompat.requireViewById(requireView(), R.id.anatomy_sheet)

    /** Opens the anatomy item with [itemId] in the sheet. */
    override fun openItem(itemId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.findItem(itemId)?.let(::openArea)
        }
    }

    /**
     * Shows the overview of a muscle or joint in the sheet, above what it shows already; a bone
     * has no overview and is only highlighted in the model, in the bones layer.
     */
    private fun openArea(area: AnatomyArea) {
        ViewCompat.requireViewById<AnatomyModelView>(requireView(), R.id.model_view).select(area.id)
        val destination: Int
        val args: Bundle
        when {
            area.isMuscle -> {
                MuscularOverviewFragment.entryPoint = viewModel.source
                destination = R.id.sheetMuscularOverviewFragment
                args = OverviewArgs.muscleInSheet(area.id)
            }
            area.isJoint -> {
                SubJointFragment.entryPoint = viewModel.source
                destination = R.id.sheetSubJointFragment
                args = OverviewArgs.jointInSheet(area.id)
            }
            else -> return viewModel.setMode(AnatomyMode.BONES)
        }
        setTitle(area.name)
        val navController = sheetNavController()
        if (sheet().visibility == View.VISIBLE) {
            navController.navigate(destination, args)
        } else {
            val graph = navController.navInflater.inflate(R.xml.anatomy_sheet_graph)
            graph.setStartDestination(destination)
            navController.setGraph(graph, args)
            sheet().visibility = View.VISIBLE
            sheetBackCallback.isEnabled = true
            resetState()
        }
    }

    /** The sheet's back: the screen shown gets its say, then the sheet goes back a screen, or closes on its first. */
    private fun onSheetBack() {
        backAction?.invoke()
        val navController = sheetNavController()
        if (navController.previousBackStackEntry != null) navController.popBackStack() else closeSheet()
    }

    private fun closeSheet() {
        closeAction?.invoke()
        closeAction = null
        backAction = null
        val navController = sheetNavController()
        navController.popBackStack(navController.graph.startDestinationId, true)
        sheet().visibility = View.GONE
        sheetBackCallback.isEnabled = false
        ViewCompat.requireViewById<AnatomyModelView>(requireView(), R.id.model_view).select(null)
        // Opened on an item from a video preview, the screen leaves with the item.
        if (viewModel.isOpenedFromVideoPreview) NavHostFragment.findNavController(this).navigateUp()
    }

    override fun setTitle(title: String?) {
        view?.let { ViewCompat.requireViewById<TextView>(it, R.id.sheet_title) }?.text = title
    }

    override fun setCloseAction(action: (() -> Unit)?) {
        closeAction = action
    }

    override fun setBackAction(action: (() -> Unit)?) {
        backAction = action
    }

    /** Back to the sheet's resting height, its header shown; the overview unfolds its header. */
    override fun resetState() {
        val sheet = sheet()
        ViewCompat.requireViewById<View>(sheet, R.id.sheet_header).visibility = View.VISIBLE
        sheet.layoutParams = sheet.layoutParams.apply { height = resources.getDimensionPixelSize(R.dimen.anatomy_sheet_height) }
        if (expanded) {
            expanded = false
            currentOverview()?.animateIn(titleAnimator(SMALL_TITLE_SP, TITLE_SP))
        }
    }

    /** The sheet takes the whole screen; the overview folds its header away. */
    override fun expand() {
        val sheet = sheet()
        sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        if (!expanded) {
            expanded = true
            currentOverview()?.animateOut(titleAnimator(TITLE_SP, SMALL_TITLE_SP))
        }
    }

    override fun hideHeader() {
        ViewCompat.requireViewById<View>(sheet(), R.id.sheet_header).visibility = View.GONE
    }

    private fun currentOverview(): OverviewContract? =
        (childFragmentManager.findFragmentById(R.id.sheet_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? OverviewContract

    /** Animates the sheet title's size from [from] to [to] sp. */
    private fun titleAnimator(from: Float, to: Float): ValueAnimator = ValueAnimator.ofFloat(from, to).apply {
        addUpdateListener { animator ->
            view?.let { ViewCompat.requireViewById<TextView>(it, R.id.sheet_title) }?.setTextSize(TypedValue.COMPLEX_UNIT_SP, animator.animatedValue as Float)
        }
    }
}

private const val TITLE_SP = 24f
private const val SMALL_TITLE_SP = 16f
