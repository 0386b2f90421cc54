/*
 * Shows a list of videos that the view model supplies, with a title search, swipe-to-refresh, a
 * loading spinner and a way into the video player. onCreateView looks up each required view and
 * builds the binding, and onViewCreated wires the list, both view-model flows and every search
 * listener to it. Each new list from the view model goes through filterVideos with whatever text
 * the search field holds. The field's own edits go through onSearchTextChanged. The nullable
 * binding, the adapter and viewModel.previousSearchedText are the state these paths share, and
 * every callback tolerates a binding that has already been cleared.
 */
package air.com.musclemotion.ui.theory.most_viewed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.BaseFragment
import unnamed.CustomDividerItemDecoration
import unnamed.ErrorUtils
import unnamed.FragmentMostViewedBinding
import unnamed.MostViewedVideosViewModel
import unnamed.RecyclerUtils
import unnamed.SearchViewBinding
import unnamed.Section
import unnamed.ToolbarHost
import unnamed.VideoArgs
import unnamed.VideoItem
import unnamed.VideoItemAdapter
import unnamed.ViewLookup
import unnamed.ViewUtils

/**
 * Fragment for the most-viewed list; Hilt supplies its view model, and the host activity must
 * implement ToolbarHost.
 */
@AndroidEntryPoint
class MostViewedVideosFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every use goes through a null check, so late callbacks do nothing.
     */
    private var binding: FragmentMostViewedBinding? = null
    /**
     * Assigned in onViewCreated; the click handler and the search methods read it, so they must
     * not run before that.
     */
    private lateinit var adapter: VideoItemAdapter

    private val viewModel by viewModels<MostViewedVideosViewModel>()
    /**
     * Only startSearch assigns this, and only while it is null, and nothing in this class resets
     * it, so the load-if-empty check runs at most once per fragment instance.
     */
    private var searchJob: Job? = null

    private val fragmentName = "MostViewedVideosFragment"

    override fun screenName(): String = fragmentName

    /* Lifecycle callbacks =============================================================================================================================================================================== */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_most_viewed, container, false)
        // Id of the view that is looked up last, reported when it is missing
        var missingId = R.id.button_cancel
        // Each lookup leaves the run block on null, so missingId still holds the id that failed;
        // for example, with iv_search absent, the error names iv_search. Finding every view
        // returns root from inside the block.
        run {
            val buttonCancel = ViewLookup.findChildView(R.id.button_cancel, view) as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.header_container
            val headerContainer = ViewLookup.findChildView(R.id.header_container, view) as LinearLayoutCompat? ?: return@run
            missingId = R.id.iv_placeholder
            // The placeholder image and texts are only checked for presence; the binding does not
            // keep them.
            ViewLookup.findChildView(R.id.iv_placeholder, view) as ImageView? ?: return@run
            missingId = R.id.iv_search
            val ivSearch = ViewLookup.findChildView(R.id.iv_search, view) as ImageView? ?: return@run
            missingId = R.id.layout_search
            val layoutSearch = ViewLookup.findChildView(R.id.layout_search, view) as LinearLayout? ?: return@run
            missingId = R.id.not_founded_layout_placeholder
            val notFoundedLayoutPlaceholder =
                ViewLookup.findChildView(R.id.not_founded_layout_placeholder, view) as LinearLayout? ?: return@run
            missingId = R.id.progressBar
            val progressBar = ViewLookup.findChildView(R.id.progressBar, view) as MMProgressBar? ?: return@run
            missingId = R.id.searchView
            val searchViewRoot = ViewLookup.findChildView(R.id.searchView, view) ?: return@run
            val searchView = SearchViewBinding.bind(searchViewRoot)
            missingId = R.id.swipeRefreshLayout
            val swipeRefreshLayout = ViewLookup.findChildView(R.id.swipeRefreshLayout, view) as SwipeRefreshLayout? ?: return@run
            missingId = R.id.top_search_bar
            val topSearchBar = ViewLookup.findChildView(R.id.top_search_bar, view) as FrameLayout? ?: return@run
            missingId = R.id.tv_placeholder_description
            ViewLookup.findChildView(R.id.tv_placeholder_description, view) as TextView? ?: return@run
            missingId = R.id.tv_placeholder_title
            ViewLookup.findChildView(R.id.tv_placeholder_title, view) as TextView? ?: return@run
            missingId = R.id.videoItemRecycler
            val videoItemRecycler = ViewLookup.findChildView(R.id.videoItemRecycler, view) as RecyclerView? ?: return@run
            // The layout's root must be a LinearLayoutCompat for this cast to succeed.
            val root = view as LinearLayoutCompat
            binding = FragmentMostViewedBinding(
                root, buttonCancel, headerContainer, ivSearch, layoutSearch, notFoundedLayoutPlaceholder,
                progressBar, searchView, swipeRefreshLayout, topSearchBar, videoItemRecycler
            )
            return root
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // missing id, and the null return follows only if the helper call returns.
        ErrorUtils.throwNullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity must implement ToolbarHost, or this cast throws.
        val host = activity as ToolbarHost
        host.showToolbar()
        host.setToolbarTitle(getString(R.string.most_viewed))

        adapter = VideoItemAdapter(::itemClickAction)
        // The vertical LinearLayoutManager assigned below replaces any layout manager set before
        // it.
        binding?.videoItemRecycler?.let { RecyclerUtils.setupRecycler(it, null) }
        binding?.videoItemRecycler?.apply {
            adapter = this@MostViewedVideosFragment.adapter
        }
        binding?.videoItemRecycler?.apply {
            // The spacing between items, the side inset and the first item's top indent all come
            // from dimension resources.
            val divider = resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding)
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen._11sdp)
            val topIndent = resources.getDimensionPixelSize(R.dimen._7sdp)
            val itemDecoration = CustomDividerItemDecoration(divider, horizontalPadding, topIndent, RecyclerView.VERTICAL)
            addItemDecoration(itemDecoration)
        }
        binding?.videoItemRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
                // A reload that brings the same list, or fails, emits no list: its end stops the spinner.
                if (!isLoading) binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }

        // This runs before the listeners are attached, so a screen that was already in search mode
        // comes back with the top search bar showing.
        restoreSearchBar()

        binding?.searchView?.etSearch?.let { ViewUtils.prepareSearchField(it) }

        setSearchedEditText()

        // A pull calls refresh; the two collectors stop the spinner, either when a list arrives or
        // when loading ends.
        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer list arrives. Ending the
            // refresh after each list stops the swipe spinner once data lands. A typed search
            // text keeps filtering the new list.
            viewModel.videoState.items.collectLatest {
                refreshResults(binding?.searchView?.etSearch?.text?.toString().orEmpty())
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }

        // Puts the search view under the header once the first layout gives the header its height.
        setScreenElementPosition(view)

        // The listener sits on the activity's fragment manager under this key and lives only as
        // long as this view; when a result arrives, the data is loaded again.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner
        ) { _: String, _: Bundle -> viewModel.loadData() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /* On click actions ================================================================================================================================================================================== */

    private fun itemClickAction(pair: Pair<View, Any?>?) {
        // The clicked item must carry a VideoItem as its second value; a null pair or any other
        // type makes this cast throw.
        val video = pair?.second as VideoItem
        // The event is logged before the lock check, so taps on locked videos are counted too.
        logVideoOpenEvent(video)
        if (video.isLocked) {
            // Of the access callback's values only the second and third, the chapter id and name,
            // reach openAccountInfo.
            checkAccess(video.chapterId, video.chapterTitle) { _, id, name, _, _, _, _ -> openAccountInfo(true, id, name) }
            return
        }
        // The ids come from the adapter's current, possibly filtered, list, so the player gets
        // what is on screen; for example, with ids [7, 3, 9] shown and 3 tapped, the start index
        // is 1. indexOf gives the first match if an id repeats.
        val videoIds = ArrayList(adapter.currentList.map { it.videoId })
        findNavController().navigate(
            R.id.action_global_to_videoFragment,
            VideoArgs.build(videoIds, "theory", video.videoId, null, videoIds.indexOf(video.videoId))
        )
    }

    /* Support methods =================================================================================================================================================================================== */

    private fun hideKeyboard() {
        // After onDestroyView there is no field to hide the keyboard for.
        val binding = binding ?: return
        binding.searchView.etSearch.isCursorVisible = false
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun restoreSearchBar() {
        if (viewModel.isQueriedSearch) {
            // INVISIBLE, unlike GONE, keeps the header's layout space, so its height is still
            // measured for the search view's top margin.
            binding?.headerContainer?.visibility = View.INVISIBLE
            binding?.topSearchBar?.visibility = View.VISIBLE
        }
    }

    /* Search methods ==================================================================================================================================================================================== */

    private fun setScreenElementPosition(view: View) {
        val viewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver.isAlive)
            // The listener fires after a layout pass has measured the header and removes itself
            // after the first call, so the margin is set once; for example, a 120px header gives
            // the search view a 120px top margin.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding?.let { binding ->
                        val viewHeight = binding.headerContainer.height
                        val layoutParams = binding.searchView.root.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = viewHeight
                        binding.searchView.root.requestLayout()
                    }
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    private fun setSearchedEditText() {
        // The search icon starts a search with the last text the field stored in the view model.
        binding?.ivSearch?.setOnClickListener { startSearch(viewModel.previousSearchedText) }
        binding?.searchView?.ivClear?.setOnClickListener { binding?.searchView?.etSearch?.text?.clear() }
        // Every edit of the field, including the clears below, goes through onSearchTextChanged.
        binding?.searchView?.etSearch?.addTextChangedListener { onSearchTextChanged() }
        binding?.buttonCancel?.setOnClickListener {
            hideKeyboard()
            // Clearing the text fires the text watcher's empty branch, which brings back the full
            // list.
            binding?.searchView?.etSearch?.text?.clear()
        }
        binding?.searchView?.etSearch?.setOnClickListener { binding?.searchView?.etSearch?.isCursorVisible = true }
        // Returning true consumes the editor action, so the keyboard action only hides the
        // keyboard.
        binding?.searchView?.etSearch?.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            true
        }
    }

    private fun startSearch(searchText: String) {
        // The first call loads the data when the list is still empty.
        if (searchJob == null)
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                if (viewModel.videoState.items.value.isEmpty()) {
                    viewModel.loadData()
                }
            }
        // A new search starts only while the view model holds no search job.
        viewModel.searchJob ?: run {
            viewModel.searchJob = viewModel.launchJob { viewModel.searchVideos(searchText) }
        }
    }

    /**
     * Keeps videos whose title contains the pattern, ignoring case; for example, "arm" matches
     * "Upper Arm Stretch". An empty pattern copies the whole list, and a new ArrayList is always
     * returned.
     */
    private fun filterVideos(pattern: String): ArrayList<VideoItem> {
        val videos = viewModel.videoState.items.value

        val result = ArrayList<VideoItem>()
        if (pattern.isNotEmpty()) {
            result.addAll(
                videos.filter { video ->
                    video.title.lowercase().contains(pattern.lowercase())
                }
            )
            return result
        } else {
            result.addAll(videos)
            return result
        }
    }

    private fun onSearchTextChanged() {
        val query = binding?.searchView?.etSearch?.text
        // An empty field hides the clear button, but the list is rebuilt only on the first empty
        // edit after a search. Storing "" then makes later empty edits skip the rebuild.
        if (query.isNullOrEmpty()) {
            binding?.searchView?.ivClear?.visibility = View.GONE
            if (viewModel.previousSearchedText.isNotEmpty()) {
                viewModel.previousSearchedText = query.toString()
                refreshResults(query.toString())
            }
        } else {
            binding?.searchView?.ivClear?.visibility = View.VISIBLE
            viewModel.previousSearchedText = query.toString()
            val videoList: List<VideoItem> = filterVideos(query.toString())
            // The not-found placeholder shows only when a non-empty query matches no title.
            binding?.notFoundedLayoutPlaceholder?.visibility =
                if (query.isNotEmpty() && videoList.isEmpty()) View.VISIBLE else View.GONE
            // The list jumps back to the top once the adapter has applied the filtered list.
            adapter.submitListWithCallback(videoList) {
                binding?.videoItemRecycler?.scrollToPosition(0)
            }
        }
    }

    /**
     * Called by the items collector and by clearing the search, so it re-applies whatever text the
     * field holds to the newest list.
     */
    private fun refreshResults(query: String) {
        val videoList: List<VideoItem> = filterVideos(query)

        binding?.let { binding ->
            val text = binding.searchView.etSearch.text
            binding.notFoundedLayoutPlaceholder.visibility =
                if (text != null && text.toString().isNotEmpty() && videoList.isEmpty()) View.VISIBLE else View.GONE
        }

        adapter.submitListSave(videoList)
    }

    /* Logging events ==================================================================================================================================================================================== */

    private fun logVideoOpenEvent(video: VideoItem) {
        // The list label is the same string resource as the toolbar title.
        val screenName = getString(R.string.most_viewed)
        // The video's title is sent as the content id, and the event always reports a list source
        // with an "All" target.
        AnalyticsLogger.logEvent(
            parentSystem = Section.THEORY,
            system = video.system,
            contentId = video.title,
            isLocked = video.isLocked,
            video = video.videoUrl,
            upgrade = video.upgradeType,
            list = screenName,
            sourceType = "List",
            targetType = "All"
        )
    }

}
