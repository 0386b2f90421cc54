/*
 * Shows a category's sub-categories as tabbed pages with an in-place search bar, driven by
 * SubCategoriesViewModel. onCreateView looks up every required child view and builds the binding,
 * or reports the first missing view and returns no view. onViewCreated then logs the screen, sets
 * the title, restores any open search and attaches the listeners and the tab collector.
 * onDestroyView detaches them before dropping the binding. Search state (isSearchOn, searchValue,
 * isSearchEdited) lives in the view model, so it outlives the fragment's view.
 */
package air.com.musclemotion.ui.theory.sub_category

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import unnamed.ActionBarHost
import unnamed.TheoryAnalytics
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.ErrorReporter
import unnamed.FragmentSubcategoriesBinding
import unnamed.KeyboardUtils
import unnamed.Navigator
import unnamed.SearchViewBinding
import unnamed.SubCategoriesViewModel
import unnamed.ViewFinder
import unnamed.focus

@AndroidEntryPoint
open class SubCategoriesFragment : BaseFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel: SubCategoriesViewModel by viewModels()

    /**
     * Kept so onDestroyView can remove the exact watcher instance that was added, which
     * removeTextChangedListener needs.
     */
    private var searchTextWatcher: TextWatcher? = null

    /**
     * Non-null only from a successful onCreateView until onDestroyView; every use goes through ?.,
     * so callbacks arriving after the view is gone do nothing.
     */
    private var binding: FragmentSubcategoriesBinding? = null

    @Inject
    lateinit var navigator: Navigator

    override fun getShouldRetainState(): Boolean = true


    /**
     * Uses the root view's window token; does nothing while binding is null.
     */
    private fun hideKeyboard() {
        binding?.apply {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(root.windowToken, 0)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the fragment manager adds the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_subcategories, container, false)
        // Id of the view being looked up, reported when it is missing
        var viewId = R.id.button_cancel
        // Each step sets viewId before its lookup, so when a lookup returns null, viewId still
        // names that view and the final error message reports it.
        val resetIcon = ViewFinder.findChildViewById(R.id.button_cancel, view) as CustomRippleMaterialButton?
        if (resetIcon != null) {
            viewId = R.id.header_container
            val headerContainer = ViewFinder.findChildViewById(R.id.header_container, view) as LinearLayoutCompat?
            if (headerContainer != null) {
                viewId = R.id.iv_search
                val searchIcon = ViewFinder.findChildViewById(R.id.iv_search, view) as ImageView?
                if (searchIcon != null) {
                    viewId = R.id.layout_search
                    val searchLayout = ViewFinder.findChildViewById(R.id.layout_search, view) as LinearLayout?
                    if (searchLayout != null) {
                        viewId = R.id.pager
                        val viewPager = ViewFinder.findChildViewById(R.id.pager, view) as ViewPager2?
                        if (viewPager != null) {
                            viewId = R.id.progress
                            val progressBar = ViewFinder.findChildViewById(R.id.progress, view) as MMProgressBar?
                            if (progressBar != null) {
                                viewId = R.id.searchView
                                val searchView = ViewFinder.findChildViewById(R.id.searchView, view)
                                if (searchView != null) {
                                    // The search view is an included layout, so it is wrapped in
                                    // its own SearchViewBinding rather than used directly.
                                    val searchBar = SearchViewBinding.bind(searchView)
                                    viewId = R.id.tab_layout
                                    val tabLayout = ViewFinder.findChildViewById(R.id.tab_layout, view) as TabLayout?
                                    if (tabLayout != null) {
                                        viewId = R.id.toolbar
                                        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as MMToolbar?
                                        if (toolbar != null) {
                                            viewId = R.id.top_search_bar
                                            // top_search_bar is only checked for presence and is
                                            // not stored in the binding.
                                            if (ViewFinder.findChildViewById(R.id.top_search_bar, view) as FrameLayout? != null) {
                                                viewId = R.id.tv_all_videos
                                                val allVideoTextView =
                                                    ViewFinder.findChildViewById(R.id.tv_all_videos, view) as AppCompatTextView?
                                                if (allVideoTextView != null) {
                                                    // The cast throws if the layout's root is not a
                                                    // ConstraintLayout.
                                                    val root = view as ConstraintLayout
                                                    binding = FragmentSubcategoriesBinding(
                                                        root, resetIcon, headerContainer, searchIcon, searchLayout,
                                                        viewPager, progressBar, searchBar, tabLayout, toolbar,
                                                        allVideoTextView
                                                    )
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its resource name for the message.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(viewId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Listeners and the pager adapter are detached before the binding is cleared, because
        // afterwards they can no longer be reached.
        binding?.searchBar?.searchTextBox?.removeTextChangedListener(searchTextWatcher)
        binding?.searchBar?.searchTextBox?.setOnEditorActionListener(null)
        binding?.viewPager?.adapter = null
        binding = null
    }

    override fun onResume() {
        // Access is checked again on every resume, before the base class handles onResume.
        viewModel.verifyUserAccess()
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Picks the analytics screen name from the category type; any unlisted type falls back to
        // "Theory Sub Chapter". For example, "postural_tests" gives "General Assessment Sub
        // Chapter".
        val screenValue = if (viewModel.categoryType == "kinesiology") {
            "Kinesiology Sub Chapter"
        } else if (viewModel.categoryType == "postural_tests") {
            "General Assessment Sub Chapter"
        } else if (viewModel.categoryType == "postural") {
            "Postural Disorder Sub Chapter"
        } else if (viewModel.categoryType == "treatment_theory") {
            "Treatment Theory Sub Chapter"
        } else {
            "Theory Sub Chapter"
        }

        TheoryAnalytics.logScreenView(screenValue, viewModel.categoryName)

        // "therapeutics" and "therapeutic_asanas" share the all_exercises title; every other type
        // gets theory_all_videos.
        val customToolbarTitle = when (viewModel.categoryType) {
            "therapeutics" -> getString(R.string.all_exercises)
            "asanas" -> getString(R.string.all_asanas)
            "therapeutic_asanas" -> getString(R.string.all_exercises)
            else -> getString(R.string.theory_all_videos)

        }

        binding?.allVideoTextView?.text = customToolbarTitle

        (activity as ActionBarHost).updateActionBar()

        // Routes the toolbar's navigation icon through the back dispatcher, so it behaves like the
        // system back action.
        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding?.let { KeyboardUtils.setupKeyboardHandling(it.searchBar.searchTextBox) }

        // Restore the search UI that was open before the view was recreated
        if (viewModel.isSearchOn) {
            // The text watcher is added only further down, so restoring the text here does not
            // call onSearchTextChanged and does not start a new search.
            binding?.searchBar?.searchTextBox?.setText(viewModel.searchValue)
            binding?.searchBar?.searchIcon?.visibility = View.VISIBLE
            binding?.headerContainer?.visibility = View.INVISIBLE
            binding?.searchLayout?.visibility = View.VISIBLE
        }

        binding?.searchIcon?.setOnClickListener {
            // The header becomes INVISIBLE rather than GONE, so it keeps its space while the
            // search layout is shown.
            viewModel.isSearchOn = true
            binding?.headerContainer?.visibility = View.INVISIBLE
            binding?.searchLayout?.visibility = View.VISIBLE
        }

        binding?.searchBar?.searchIcon?.setOnClickListener {
            // Clearing the text fires the watcher, which hides this clear icon and searches with
            // an empty string.
            binding?.searchBar?.searchTextBox?.setText("")
        }

        binding?.resetIcon?.setOnClickListener {
            // Leaves search mode: the flag is reset, and the cleared text triggers search(""). The
            // search layout is then removed (GONE) and the header is shown again.
            hideKeyboard()
            viewModel.isSearchOn = false
            binding?.searchBar?.searchTextBox?.setText("")
            binding?.searchLayout?.visibility = View.GONE
            binding?.headerContainer?.visibility = View.VISIBLE
        }

        binding?.searchBar?.searchTextBox?.setOnClickListener {
            binding?.searchBar?.searchTextBox?.focus()
        }

        // Hide keyboard and clear focus when search button is hit
        binding?.searchBar?.searchTextBox?.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            // Only the IME search action is consumed; returning false for other actions leaves
            // them to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                binding?.searchBar?.searchTextBox?.clearFocus()
                handled = true
            }
            handled
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit; a null sequence is passed on as "".
                onSearchTextChanged(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        searchTextWatcher = textWatcher
        binding?.searchBar?.searchTextBox?.addTextChangedListener(textWatcher)

        // The collector is tied to the view lifecycle: repeatOnLifecycle cancels it on stop and
        // restarts it on start. collectLatest abandons work for an older emission when a new one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tabs.collectLatest {
                    // An empty tab list is ignored, so the previous adapter and tabs stay in
                    // place.
                    if (it.isNotEmpty()) {
                        // A single tab needs no tab strip
                        binding?.tabLayout?.visibility = if (it.size == 1) View.GONE else View.VISIBLE
                        // A new adapter is built for each non-empty emission, given the tab list
                        // and viewModel::loadGroups so that pages can request their groups.
                        binding?.viewPager?.adapter = SubCategoryPagerAdapter(it, viewModel::loadGroups)
                    }
                }
            }
        }

        // The listener is registered on the activity's fragment manager with the view's lifecycle
        // owner, so results under this key are handled only while the view exists; the bundle goes
        // to the navigator unchanged.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result", viewLifecycleOwner
        ) { _, bundle ->
            navigator.navigateToLockedItem(bundle)
        }
    }

    /**
     * Every change marks the search as edited and ends in viewModel.search(text), even for empty
     * text. Typing "bic" stores "bic" and shows the clear icon. Clearing it hides the icon and
     * resets searchValue to "" only if it was not already empty.
     */
    fun onSearchTextChanged(text: String) {
        viewModel.isSearchEdited = true
        if (text.isNotEmpty()) {
            binding?.searchBar?.searchIcon?.visibility = View.VISIBLE
            viewModel.searchValue = text
        } else {
            binding?.searchBar?.searchIcon?.visibility = View.GONE
            if (viewModel.searchValue.isNotEmpty()) {
                viewModel.searchValue = text
            }
        }
        viewModel.search(text)
    }
}
