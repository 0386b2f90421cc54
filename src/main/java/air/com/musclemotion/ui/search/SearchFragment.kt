/*
 * Runs a search screen that inflates its layout, resolves the required child views into a
 * SearchBinding and wires text, click, scroll and touch listeners plus several coroutines to a
 * fragment-scoped SearchViewModel. View access goes through the nullable binding, so calls made
 * after onDestroyView do nothing. State that must outlive the view, such as the picked tag, the
 * focus flag and the search and recent jobs, lives in the view model. The static helpers in the
 * companion take the fragment as a parameter and are the entry points the listeners and blocks can
 * call back into.
 */
package air.com.musclemotion.ui.search

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AlphabetTouchListener
import unnamed.Analytics
import unnamed.AnalyticsSource
import unnamed.BaseFragment
import unnamed.EditTextUtils
import unnamed.EditorActionCallback
import unnamed.Errors
import unnamed.ExerciseArgs
import unnamed.FeatureFlags
import unnamed.FragmentItemCallback
import unnamed.FragmentScrollListener
import unnamed.LetterClickCallback
import unnamed.NavigationUtils
import unnamed.RecentSearchBlock
import unnamed.SearchAdapter
import unnamed.SearchBinding
import unnamed.SearchClickListener
import unnamed.SearchCoroutineBlock
import unnamed.SearchFragmentBlock
import unnamed.SearchFragmentListener
import unnamed.SearchItemClickHandler
import unnamed.SearchQueryBlock
import unnamed.SearchResultItem
import unnamed.SearchTextWatcher
import unnamed.SearchViewModel
import unnamed.SearchViewModelBlock
import unnamed.StringListAdapter
import unnamed.Topic
import unnamed.ViewLookup
import unnamed.ViewedItems

@AndroidEntryPoint
class SearchFragment : BaseFragment() {

    override fun isFullScreen(): Boolean = true
    override fun screenName(): String = "SearchFragment"

    /**
     * Set only in onCreateView once all lookups succeed, and cleared at the end of onDestroyView.
     */
    var binding: SearchBinding? = null

    /**
     * Must stay above searchAdapter, because property initializers run in declaration order and
     * the adapter is built with this handler.
     */
    val onItemClick = SearchItemClickHandler(this)

    /**
     * Scoped to the fragment rather than the view, so its fields outlive view recreation; this is
     * why onDestroyView resets some of them.
     */
    val viewModel: SearchViewModel by viewModels()
    val searchAdapter = SearchAdapter(onItemClick)
    /**
     * Kept as a field so onDestroyView can remove the same instance that onViewCreated added to
     * rvAlphabet.
     */
    var scrollListener: AlphabetTouchListener? = null
    val recentAdapter = StringListAdapter(LetterClickCallback(this))
    /**
     * While this job is active, startJob returns without launching another one.
     */
    var job: Job? = null
    var timer: Timer? = null
    var pendingTimer: Timer? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // binds every required child view; yields the id of the first missing one
        val missingId = run {
            // Lookups run in this order and stop at the first null, so only the earliest missing
            // id is reported. A view of the wrong type throws ClassCastException instead.
            val buttonBack = ViewLookup.findById(R.id.button_back, view) as AppCompatImageView?
                ?: return@run R.id.button_back
            val buttonClear = ViewLookup.findById(R.id.button_clear, view) as AppCompatImageView?
                ?: return@run R.id.button_clear
            val buttonClearPickedTopic = ViewLookup.findById(R.id.button_clear_picked_topic, view) as AppCompatImageView?
                ?: return@run R.id.button_clear_picked_topic
            val buttonPlaceholderEditSearch =
                ViewLookup.findById(R.id.button_placeholder_edit_search, view) as CustomRippleMaterialButton?
                    ?: return@run R.id.button_placeholder_edit_search
            val cardTopic = ViewLookup.findById(R.id.card_topic, view) as MaterialCardView?
                ?: return@run R.id.card_topic
            val divider = ViewLookup.findById(R.id.divider, view)
                ?: return@run R.id.divider
            val etSearch = ViewLookup.findById(R.id.et_search, view) as AppCompatEditText?
                ?: return@run R.id.et_search
            val groupRecentlySearched = ViewLookup.findById(R.id.group_recently_searched, view) as Group?
                ?: return@run R.id.group_recently_searched
            // This result is discarded; the view is only checked for presence and does not go into
            // the binding. The same holds for the three TextView lookups below.
            ViewLookup.findById(R.id.iv_placeholder, view) as ImageView?
                ?: return@run R.id.iv_placeholder
            val notFoundedLayoutPlaceholder =
                ViewLookup.findById(R.id.not_founded_layout_placeholder, view) as LinearLayout?
                    ?: return@run R.id.not_founded_layout_placeholder
            val rvAlphabet = ViewLookup.findById(R.id.rv_alphabet, view) as RecyclerView?
                ?: return@run R.id.rv_alphabet
            val rvRecentlySearched = ViewLookup.findById(R.id.rv_recently_searched, view) as RecyclerView?
                ?: return@run R.id.rv_recently_searched
            val rvSearchItems = ViewLookup.findById(R.id.rv_search_items, view) as RecyclerView?
                ?: return@run R.id.rv_search_items
            val searchProgress = ViewLookup.findById(R.id.search_progress, view) as MMProgressBar?
                ?: return@run R.id.search_progress
            val tvPickedTopicName = ViewLookup.findById(R.id.tv_picked_topic_name, view) as AppCompatTextView?
                ?: return@run R.id.tv_picked_topic_name
            ViewLookup.findById(R.id.tv_placeholder_description, view) as TextView?
                ?: return@run R.id.tv_placeholder_description
            ViewLookup.findById(R.id.tv_placeholder_title, view) as TextView?
                ?: return@run R.id.tv_placeholder_title
            ViewLookup.findById(R.id.tv_recently_searched_header, view) as TextView?
                ?: return@run R.id.tv_recently_searched_header
            val viewRecentlySearchedBottomDivider = ViewLookup.findById(R.id.view_recently_searched_bottom_divider, view)
                ?: return@run R.id.view_recently_searched_bottom_divider

            // Unchecked cast: if the layout root is not a ConstraintLayout, this throws.
            val root = view as ConstraintLayout
            binding = SearchBinding(
                root, buttonBack, buttonClear, buttonClearPickedTopic, buttonPlaceholderEditSearch, cardTopic,
                divider, etSearch, groupRecentlySearched, notFoundedLayoutPlaceholder, rvAlphabet,
                rvRecentlySearched, rvSearchItems, searchProgress, tvPickedTopicName, viewRecentlySearchedBottomDivider
            )
            // run is inline, so this returns from onCreateView itself; the lines after the block
            // are reached only when a lookup returned an id.
            return root
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer = null
        pendingTimer = null
        // Removal needs binding, so these steps must stay before binding is set to null.
        scrollListener?.let { listener ->
            binding?.let { it.rvAlphabet.removeOnItemTouchListener(listener) }
        }
        // Reset so the next view starts without a shown result or search focus, since the view
        // model survives the view.
        viewModel.isResultShown = false
        viewModel.isSearchFocused = false
        // The adapters are fragment fields that outlive the view, so they are detached from the
        // RecyclerViews before the binding is dropped.
        binding?.let { it.rvSearchItems.adapter = null }
        binding?.let { it.rvAlphabet.adapter = null }
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Coroutines in the view lifecycle scope are cancelled when the view is destroyed, so they
        // cannot touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch(block = SearchFragmentBlock(this, 1))

        binding?.let { ViewCompat.setOnApplyWindowInsetsListener(it.root, SearchFragmentListener(this)) }
        binding?.let { EditTextUtils.prepare(it.etSearch) }

        // Restores the tag from the view model; setPickedTag keeps the two copies in step.
        binding?.let { it.etSearch.tag = viewModel.pickedTag }

        // For example, debounceSeconds 2 gives 2000 ms, and a null config falls back to 1000 ms.
        val timeOutMs = viewModel.config?.let { 1000L * it.debounceSeconds } ?: 1000L
        binding?.let { it.etSearch.addTextChangedListener(SearchTextWatcher(this, timeOutMs)) }

        binding?.let { it.etSearch.setOnEditorActionListener(EditorActionCallback(this, 12)) }
        binding?.let { it.etSearch.setOnClickListener(SearchClickListener(this, 3)) }
        binding?.let { it.buttonClear.setOnClickListener(SearchClickListener(this, 4)) }

        binding?.let { it.rvSearchItems.adapter = searchAdapter }
        // With no item animator, list changes are applied without change animations.
        binding?.let { it.rvSearchItems.itemAnimator = null }
        viewLifecycleOwner.lifecycleScope.launch(block = SearchFragmentBlock(this, 2))

        // Local adapter that lives only in rvRecentlySearched; the coroutine below gets a
        // reference to it.
        val topAdapter = StringListAdapter(FragmentItemCallback(this, 2))
        binding?.let { it.rvRecentlySearched.adapter = topAdapter }
        viewLifecycleOwner.lifecycleScope.launch(block = SearchCoroutineBlock(this, topAdapter, 0))

        binding?.let { it.rvAlphabet.itemAnimator = null }
        binding?.let { it.rvAlphabet.adapter = recentAdapter }
        viewLifecycleOwner.lifecycleScope.launch(block = SearchFragmentBlock(this, 0))

        binding?.let { it.rvSearchItems.addOnScrollListener(FragmentScrollListener(this, 1)) }
        val listener = AlphabetTouchListener(this)
        scrollListener = listener
        binding?.let { it.rvAlphabet.addOnItemTouchListener(listener) }

        binding?.let { it.buttonClearPickedTopic.setOnClickListener(SearchClickListener(this, 1)) }

        viewLifecycleOwner.lifecycleScope.launch(block = SearchFragmentBlock(this, 3))

        binding?.let { it.buttonPlaceholderEditSearch.setOnClickListener(SearchClickListener(this, 2)) }
        binding?.let { it.buttonBack.setOnClickListener(SearchClickListener(this, 0)) }

        // A null bundle or a missing key both give "", which skips topic picking.
        val topic = arguments?.getString("topic", "") ?: ""
        if (savedInstanceState == null && topic.isNotEmpty()) {
            // If findTopic returns null, nothing is picked, but the argument is still cleared
            // below.
            viewModel.findTopic(topic)?.let { pickTopic(it) }
            // consumed once, so it is not applied again on the next view creation
            arguments?.putString("topic", "")
        }

        // Reopens the keyboard and re-evaluates the recent-searches group when the view model says
        // search had focus.
        if (viewModel.isSearchFocused) {//restore
            focusSearch()
            setGroupVisible(true)
        }

        // Bound to viewLifecycleOwner, so the listener is removed with the view; if activity is
        // null, no listener is registered.
        activity?.supportFragmentManager?.setFragmentResultListener("navigate_to_locked_item_result", viewLifecycleOwner, SearchFragmentListener(this))
    }

    /**
     * Example: with limit 5, three recent entries, empty text and no search result, the group
     * becomes VISIBLE; after typing "a", it becomes GONE. Hiding never checks those conditions.
     */
    fun setGroupVisible(isVisible: Boolean) {
        val current = binding
        var visibility = View.GONE
        if (isVisible) {
            if (current != null) {
                val group = current.groupRecentlySearched
                val recent = viewModel.recentSearches.state.value
                val limit = viewModel.config?.recentLimit ?: 0
                // recent searches are shown only while nothing is typed and no result is picked
                if (FeatureFlags.showRecentSearches && limit > 0 && recent.isNotEmpty()) {
                    val text = binding?.etSearch?.text
                    if (text.isNullOrEmpty() && viewModel.searchResult.state.value == null) {
                        visibility = View.VISIBLE
                    }
                }
                group.visibility = visibility
            }
        } else if (current != null) {
            current.groupRecentlySearched.visibility = visibility
        }
    }

    /**
     * Reads through the RecyclerView's current adapter, so it returns an empty list once
     * onDestroyView has detached it or the binding is gone.
     */
    fun getItems(): List<Any?> {
        val adapter = binding?.rvSearchItems?.adapter as? SearchAdapter
        return adapter?.differ?.currentItems ?: listOf()
    }

    /**
     * Re-sends the current text so results reflect the new topic; without a binding, only the
     * selection happens.
     */
    fun pickTopic(topic: Topic) {
        viewModel.selectTopic(topic)
        binding?.let { viewModel.updateQuery(it.etSearch.text.toString()) }
    }

    /**
     * Four cases by empty query and picked topic. "" with no topic launches SearchViewModelBlock
     * code 1, and "" with a topic sends an empty query. " abs " with no topic starts a search for
     * "abs", and " abs " with a topic sends "abs". A whitespace-only query counts as non-empty and
     * is trimmed to "".
     */
    fun onQueryChanged(query: String?) {
        if (query.isNullOrEmpty() && !viewModel.hasPickedTopic) {
            viewModel.viewModelScope.launch(block = SearchViewModelBlock(viewModel, 1))
        }
        if (query.isNullOrEmpty() && viewModel.hasPickedTopic) viewModel.updateQuery("")
        if (query.isNullOrEmpty().not() && !viewModel.hasPickedTopic) {
            val trimmed = query?.trim() ?: ""
            // Cancels the previous search so only the latest query's job keeps running.
            viewModel.searchJob?.cancel(null)
            viewModel.searchJob = viewModel.launchTask(SearchQueryBlock(viewModel, trimmed))
        }
        if (query.isNullOrEmpty().not() && viewModel.hasPickedTopic) viewModel.updateQuery(query?.trim() ?: "")
    }

    /**
     * The view model copy is the one onViewCreated restores after recreation.
     */
    fun setPickedTag(pickedTag: Int?) {
        viewModel.pickedTag = pickedTag
        binding?.let { it.etSearch.tag = pickedTag }
    }

    fun focusSearch() {
        binding?.let {
            val editText = it.etSearch
            // Focus and a visible cursor come first, so the soft keyboard has a focused target
            // when shown.
            editText.requestFocus()
            editText.isCursorVisible = true
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    companion object {
        @JvmStatic
        fun updateClearButton(fragment: SearchFragment) {
            val text = fragment.binding?.etSearch?.text
            val showClearButton = !text.isNullOrEmpty() || fragment.viewModel.hasPickedTopic
            fragment.binding?.let {
                it.buttonClear.visibility = if (showClearButton) View.VISIBLE else View.GONE
            }
        }

        @JvmStatic
        fun getQuery(fragment: SearchFragment): String {
            // Returns "" when the view is gone.
            return fragment.binding?.etSearch?.text?.toString()?.trim() ?: ""
        }

        @JvmStatic
        fun startJob(fragment: SearchFragment, query: String, pickedTag: String) {
            // Calls are ignored while job runs. recentJob in the view model is likewise started
            // only while it is null.
            if (fragment.job?.isActive == true) return

            fragment.job = fragment.viewLifecycleOwner.lifecycleScope.launch(block = SearchCoroutineBlock(fragment, query, 1))
            val model = fragment.viewModel
            if (model.recentJob == null) {
                model.recentJob = model.launchTask(RecentSearchBlock(model, query, pickedTag, 3))
            }
        }

        @JvmStatic
        fun openExercise(fragment: SearchFragment, exerciseId: String?) {
            // A null exerciseId is passed through to the arguments unchanged.
            NavigationUtils.navigateSafely(
                fragment.findNavController(),
                R.id.searchFragment,
                R.id.action_global_to_ExerciseDetailsFragment,
                ExerciseArgs.create(exerciseId, null, null, false, null, null),
                null
            )
        }

        // scrolls the result list to the first item whose title starts with the given letter
        @JvmStatic
        fun scrollToLetter(fragment: SearchFragment, letter: String) {
            val items = fragment.searchAdapter.differ.currentItems
            if (items.isEmpty()) return
            // This compares the first character of the trimmed title as a string, case-sensitive,
            // so " Biceps" matches "B" but not "b". Items that are not SearchResultItem, or have
            // a blank title, never match.
            val found = items.firstOrNull { item ->
                item is SearchResultItem && (item.title?.trim()?.firstOrNull()).toString() == letter
            } ?: return
            // Offset 0 puts the match at the top of the list, for example "B" over [Abs, Biceps,
            // Calf] scrolls to index 1. If the layout manager is not linear or the binding is
            // gone, no scroll happens, but the view-model block below is still launched.
            val manager = fragment.binding?.rvSearchItems?.layoutManager as? LinearLayoutManager
            manager?.scrollToPositionWithOffset(items.indexOf(found), 0)
            val model = fragment.viewModel
            model.viewModelScope.launch(block = SearchCoroutineBlock(model, letter, 2))
        }

        @JvmStatic
        fun logAddToRecently(item: SearchResultItem) {
            // Without a muscle id, the item is neither marked viewed nor logged; a null title is
            // logged as "".
            val muscleId = item.muscleId ?: return
            ViewedItems.markViewed(item.contentKey, true)
            Analytics.logMuscle(
                AnalyticsSource.SEARCH,
                muscleId,
                item.title.orEmpty(),
                item.isPaid
            )
        }

        @JvmStatic
        fun logHead(item: SearchResultItem) {
            val id = item.jointId ?: return
            // Ids already starting with "jointHead" pass through; otherwise the part after the
            // first underscore is prefixed, so "joint_knee" becomes "jointHeadknee". With no
            // underscore, indexOf gives -1, the whole id is kept, and "knee" also becomes
            // "jointHeadknee".
            val checkedId = if (id.startsWith("jointHead")) id else "jointHead${id.substring(id.indexOf("_") + 1)}"
            Analytics.logJoint(
                AnalyticsSource.SEARCH,
                item.title.orEmpty(),
                checkedId,
                item.isPaid
            )
        }

        @JvmStatic
        fun logDetails(item: SearchResultItem) {
            // Items without an exercise id are not logged; section, subsection and contentKey are
            // passed as they are.
            val exerciseId = item.exerciseId ?: return
            Analytics.logContent(
                AnalyticsSource.SEARCH,
                exerciseId,
                item.title.orEmpty(),
                item.isPaid,
                item.section,
                item.subsection,
                item.contentKey
            )
        }
    }
}
