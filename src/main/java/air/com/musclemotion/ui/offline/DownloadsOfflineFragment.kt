/*
 * Shows the offline downloads screen: it inflates and checks the layout, wires a downloads list, a
 * search bar and a cancel button, and hands loading, searching, selection and removal to
 * DownloadsViewModel through coroutine tasks. View references live in a nullable binding that
 * exists only between onCreateView and onDestroyView, so every later access goes through safe
 * calls and does nothing once the view is gone. Tasks launched in the view lifecycle scope stop
 * with the view, while those launched in the view model scope keep running. Removal shows an undo
 * snackbar, which is kept so view teardown can dismiss it and unhook the search listeners before
 * the binding is dropped.
 */
package air.com.musclemotion.ui.offline

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.BackPressedCallback
import unnamed.BaseFragment
import unnamed.DividerDecoration
import unnamed.DownloadEntry
import unnamed.DownloadGroup
import unnamed.DownloadsAdapter
import unnamed.DownloadsClickListener
import unnamed.DownloadsFragmentJob
import unnamed.DownloadsOfflineBinding
import unnamed.DownloadsTouchListener
import unnamed.DownloadsViewModel
import unnamed.DownloadsViewModelTask
import unnamed.EditTextUtils
import unnamed.ErrorReporter
import unnamed.FragmentItemListener
import unnamed.MMSnackbar
import unnamed.PendingRemoval
import unnamed.Restore
import unnamed.SearchBarBinding
import unnamed.SearchEditorListener
import unnamed.SearchQuery
import unnamed.SearchResultListener
import unnamed.SearchTextWatcher
import unnamed.UndoSnackbarCallback
import unnamed.ViewBindings
import unnamed.ViewModelFolderTask
import unnamed.ViewModelStringTask
import unnamed.ViewModelTask
import java.util.Locale

@AndroidEntryPoint
class DownloadsOfflineFragment : BaseFragment() {

    val viewModel by viewModels<DownloadsViewModel>()
    /**
     * Set only when every required view was found in onCreateView and cleared at the end of
     * onDestroyView; null in between means no view exists.
     */
    var binding: DownloadsOfflineBinding? = null
    var downloadsAdapter: DownloadsAdapter? = null
    var searchAdapter: DownloadsAdapter? = null
    /**
     * Kept so onDestroyView can dismiss a snackbar that is still showing when the view goes away.
     */
    var undoSnackbar: MMSnackbar? = null
    var pendingAction: PendingRemoval? = null
    var appContext: Context? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_downloads_offline, container, false)
        // required child views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.button_cancel
        run {
            val cancelButton = ViewBindings.findChildViewById(R.id.button_cancel, view) as CustomRippleMaterialButton?
                ?: return@run
            missingId = R.id.group_download_view
            val downloadViewGroup = ViewBindings.findChildViewById(R.id.group_download_view, view) as Group?
                ?: return@run
            missingId = R.id.group_no_internet_layout
            val noInternetGroup = ViewBindings.findChildViewById(R.id.group_no_internet_layout, view) as Group?
                ?: return@run
            missingId = R.id.group_nothing_downloaded
            val nothingDownloadedGroup = ViewBindings.findChildViewById(R.id.group_nothing_downloaded, view) as Group?
                ?: return@run
            missingId = R.id.iv_ebook
            // Some views are looked up only to prove they exist; the result is discarded and they
            // are not part of the binding.
            ViewBindings.findChildViewById(R.id.iv_ebook, view) as ImageView? ?: return@run
            missingId = R.id.iv_no_downloaded
            ViewBindings.findChildViewById(R.id.iv_no_downloaded, view) as ImageView? ?: return@run
            missingId = R.id.iv_no_internet
            ViewBindings.findChildViewById(R.id.iv_no_internet, view) as ImageView? ?: return@run
            missingId = R.id.iv_toolbar_no_internet
            val toolbarNoInternetIcon = ViewBindings.findChildViewById(R.id.iv_toolbar_no_internet, view) as ImageView?
                ?: return@run
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById(R.id.progress, view) as MMProgressBar?
                ?: return@run
            missingId = R.id.rv_downloads
            val recyclerView = ViewBindings.findChildViewById(R.id.rv_downloads, view) as RecyclerView?
                ?: return@run
            missingId = R.id.search_view
            val searchView = ViewBindings.findChildViewById(R.id.search_view, view) ?: return@run
            // The search field and clear icon come from an included layout, so they are reached
            // through their own binding.
            val searchBar = SearchBarBinding.bind(searchView)
            missingId = R.id.toolbar
            ViewBindings.findChildViewById(R.id.toolbar, view) as MMToolbar? ?: return@run
            missingId = R.id.tv_bottom_hint
            ViewBindings.findChildViewById(R.id.tv_bottom_hint, view) as TextView? ?: return@run
            missingId = R.id.tv_downloads
            ViewBindings.findChildViewById(R.id.tv_downloads, view) as TextView? ?: return@run
            missingId = R.id.tv_no_downloaded
            ViewBindings.findChildViewById(R.id.tv_no_downloaded, view) as TextView? ?: return@run
            missingId = R.id.tv_no_downloaded_message
            ViewBindings.findChildViewById(R.id.tv_no_downloaded_message, view) as TextView? ?: return@run
            missingId = R.id.tv_no_internet_message
            ViewBindings.findChildViewById(R.id.tv_no_internet_message, view) as TextView? ?: return@run
            missingId = R.id.tv_toolbar_title
            ViewBindings.findChildViewById(R.id.tv_toolbar_title, view) as TextView? ?: return@run
            // The cast is unchecked, so a layout whose root is not a ConstraintLayout throws here
            // instead of being reported.
            val root = view as ConstraintLayout
            binding = DownloadsOfflineBinding(
                root,
                cancelButton,
                downloadViewGroup,
                noInternetGroup,
                nothingDownloadedGroup,
                toolbarNoInternetIcon,
                progress,
                recyclerView,
                searchBar
            )
            return root
        }
        // Reached only when a lookup returned null, so missingId holds the id that was being
        // searched for at that moment.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Dismissing with the manual event lets the snackbar's callbacks run before the view they
        // are anchored to is gone.
        undoSnackbar?.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
        undoSnackbar = null
        // Listeners are detached while the binding still exists; after it is nulled the safe calls
        // would skip this and leave the field holding the fragment's listeners.
        binding?.searchBar?.searchEditText?.setOnEditorActionListener(null)
        binding?.searchBar?.searchEditText?.removeTextChangedListener(searchTextWatcher)
        binding?.searchBar?.searchEditText?.setOnTouchListener(null)
        super.onDestroyView()
        binding = null
    }

    /**
     * Holds the callback registered on the last resume, so the next resume can remove it before
     * adding a new one.
     */
    private var backCallback: BackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        (activity as? ActionBarHost)?.showActionbar()
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // The one added on an earlier resume is removed first.
        backCallback?.remove()
        backCallback = BackPressedCallback(this, 3).also {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Jobs in the view lifecycle scope are cancelled automatically when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = DownloadsFragmentJob(this, 2))

        downloadsAdapter = DownloadsAdapter(FragmentItemListener(this, 3))
        binding?.recyclerView?.adapter = downloadsAdapter

        // Divider insets and drawable come from resources, so they scale with the app's dimension
        // values.
        binding?.recyclerView?.addItemDecoration(
            DividerDecoration(
                resources.getDimensionPixelSize(R.dimen._11sdp),
                resources.getDimensionPixelSize(R.dimen._11sdp),
                resources.getDimensionPixelSize(R.dimen._23sdp),
                resources.getDimensionPixelSize(R.dimen._11sdp),
                requireContext().getDrawable(R.drawable.divider_folder_collection)
            )
        )
        // A null item animator turns off add, remove and change animations for the list.
        binding?.recyclerView?.itemAnimator = null

        // The search adapter is created here but not attached; the list keeps showing
        // downloadsAdapter until something swaps it in.
        searchAdapter = DownloadsAdapter(SearchResultListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch(block = DownloadsFragmentJob(this, 0))

        // The view model outlives the view, so search may still be enabled when the view is
        // recreated; Restore is submitted to bring that state back.
        if (viewModel.isSearchEnabled) {
            binding?.cancelButton?.visibility = View.VISIBLE
            viewModel.submit(Restore)
        }

        binding?.searchBar?.searchEditText?.let { EditTextUtils.configure(it) }
        binding?.searchBar?.searchEditText?.setOnTouchListener(DownloadsTouchListener(this, 0))
        binding?.searchBar?.clearIcon?.setOnClickListener(DownloadsClickListener(this, 0))

        binding?.searchBar?.searchEditText?.addTextChangedListener(searchTextWatcher)
        binding?.searchBar?.searchEditText?.setOnEditorActionListener(SearchEditorListener(this, 4))

        binding?.cancelButton?.setOnClickListener(DownloadsClickListener(this, 1))

        // All three visibilities come from one isOffline() value, so the two groups are never
        // shown together: true shows the download group and toolbar icon, false shows only the
        // no-internet group.
        val offline = viewModel.connectivity.isOffline()
        binding?.noInternetGroup?.visibility = if (!offline) View.VISIBLE else View.GONE
        binding?.downloadViewGroup?.visibility = if (offline) View.VISIBLE else View.GONE
        binding?.toolbarNoInternetIcon?.visibility = if (!offline) View.GONE else View.VISIBLE
        if (offline) {
            viewLifecycleOwner.lifecycleScope.launch(block = DownloadsFragmentJob(this, 3))
        }

        // Launched in the view model scope, so this task is not cancelled when the view is
        // destroyed.
        viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, 8))
    }

    override fun isSwipeBackEnabled() = true

    fun removeDownloads(
        collectionId: String,
        entryId: String,
        folderId: String,
        undoIsEnabled: Boolean
    ) {
        // An empty folderId selects the collection-level removal; any other value removes within
        // that folder and passes the undo flag along.
        if (folderId.isEmpty()) {
            viewModel.viewModelScope.launch(block = DownloadsViewModelTask(viewModel, collectionId, 0))
        } else {
            viewModel.viewModelScope.launch(block = ViewModelFolderTask(viewModel, folderId, collectionId, undoIsEnabled, 2))
        }

        // The removal tasks are launched either way, but the undo snackbar is shown only while a
        // view exists.
        binding?.let { mmBinding ->
            val snackbar = MMSnackbar.make(R.string.collection_downloads_removed, mmBinding.root)
            snackbar.setAction(R.string.undo, DownloadsClickListener(this, 2))
            // The callback receives all three ids so the result of the snackbar can be tied back
            // to this removal.
            snackbar.addCallback(UndoSnackbarCallback(this, folderId, collectionId, entryId))
            undoSnackbar = snackbar
            snackbar.show()
        }
    }

    /**
     * Matches entries from every group by case-insensitive substring using Locale.ROOT, so results
     * do not depend on the device language; for example "ARM" matches a title "Upper arm". Results
     * follow group order and then entry order, and an entry found in two groups appears twice.
     */
    fun filterDownloads(query: String, groups: List<DownloadGroup>): List<DownloadEntry> {
        // An empty query returns no results rather than every entry.
        if (query.length > 0) {
            return groups.flatMap { it.entries }.filter {
                it.title.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
            }
        }
        return emptyList()
    }

    fun selectDownload(downloadId: String) {
        viewLifecycleOwner.lifecycleScope.launch(block = DownloadsFragmentJob(this, 1))
        // The view model task gets the id and runs in the view model scope, so it carries on even
        // if the view job above is cancelled.
        viewModel.viewModelScope.launch(block = ViewModelStringTask(viewModel, downloadId, 23))
    }

    fun clearItemDecorations() {
        // The count is read once before the loop starts.
        binding?.recyclerView?.itemDecorationCount?.let { itemDecorationCount ->
            for (i in 0 until itemDecorationCount) {
                // Index 0 is removed each time because the remaining decorations shift down; with
                // two, the first pass removes the first and the second pass removes the former
                // second, now at index 0.
                binding?.recyclerView?.removeItemDecorationAt(0)
            }
        }
    }

    /**
     * One instance is kept so onDestroyView can remove the same watcher it added, which
     * removeTextChangedListener needs.
     */
    val searchTextWatcher = SearchTextWatcher(this)

    fun hideKeyboard() {
        // The window token of the root view is used, so nothing happens when there is no binding.
        binding?.let { mmBinding ->
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(mmBinding.root.windowToken, 0)
        }
    }

    fun updateSearchState() {
        // Guards against calls that arrive after the fragment is detached or its view is
        // destroyed.
        if (isAdded && view != null) {
            val text = binding?.searchBar?.searchEditText?.text
            // hide clear icon while the search field is empty
            if (text.isNullOrEmpty()) {
                binding?.searchBar?.clearIcon?.visibility = View.GONE
            } else {
                binding?.searchBar?.clearIcon?.visibility = View.VISIBLE
            }
            // The clear icon is updated regardless, but the query reaches the view model only
            // while search is enabled.
            if (viewModel.isSearchEnabled) {
                viewModel.submit(SearchQuery(text.toString()))
            }
        }
    }
}
