/*
 * Lets the user pick a folder from a searchable list and save a video entry into it through the
 * view model. The video id, item id, chapter and section come from the arguments. When the view
 * model reports the result, the page sends it to the parent fragment manager and closes. Folders
 * load in onCreate on a fresh start. onViewCreated collects the folders, the selection and the
 * save results, and it refilters the list against the query held in the view model on each
 * emission and each search edit. The Done button follows the view model's selectedFolderId.
 * Creating a folder swaps CreateFolderFragment into the same container, and its
 * "request_key_created_folder" result refreshes the button.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment
import air.com.musclemotion.ui.custom.CirclePageIndicator
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.DownloadsAdapter
import unnamed.Errors
import unnamed.FolderClickListener
import unnamed.FolderItem
import unnamed.FragmentSaveToFolderBinding
import unnamed.SaveToFolderViewModel
import unnamed.SearchViewBinding
import unnamed.ViewFinder
import unnamed.click
import unnamed.focus
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SaveToFolderFragment : Fragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    val viewModel by viewModels<SaveToFolderViewModel>()
    private var binding: FragmentSaveToFolderBinding? = null

    /**
     * Assigned in onViewCreated; the folder collector and onSearchTextChanged use it, so calling
     * onSearchTextChanged before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: DownloadsAdapter

    var collectionType: String = ""

    /**
     * Each missing argument becomes an empty string and is passed unchanged to saveToFolder.
     */
    var videoId: String = ""
    var itemId: String = ""
    var chapter: String = ""
    /**
     * Declared lateinit, but onCreate always assigns it, falling back to an empty string.
     */
    lateinit var section: String

    var isBottomSheetMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Folders load only on a fresh start; a restored instance uses the list already held by
        // the view model. The type is read on every creation, as it is not saved in state.
        collectionType = arguments?.getString("bundle_collection_type") ?: "type_saved"
        if (savedInstanceState == null) {
            viewModel.type = collectionType
            viewModel.launchRequest { viewModel.loadFolders() }
        }
        videoId = arguments?.getString("bundle_video_id").orEmpty()
        itemId = arguments?.getString("bundle_item_id").orEmpty()
        chapter = arguments?.getString("bundle_chapter").orEmpty()
        section = arguments?.getString("bundle_section").orEmpty()

        isBottomSheetMode = arguments?.getBoolean("bundle_is_mode_bottom_sheet", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_save_to_folder, container, false)
        // Id of the view that is checked next, reported if it is missing
        var missingId = R.id.button_create_folder
        val buttonCreateFolder = ViewFinder.findChildById(R.id.button_create_folder, view) as CustomRippleMaterialButton?
        if (buttonCreateFolder != null) {
            missingId = R.id.button_done
            val buttonDone = ViewFinder.findChildById(R.id.button_done, view) as CustomRippleMaterialButton?
            if (buttonDone != null) {
                // The dots indicator is optional: it is not null-checked, missingId does not track
                // it, and the binding may hold null for it.
                val foldersDotsIndicator = ViewFinder.findChildById(R.id.folders_dots_indicator, view) as CirclePageIndicator?
                missingId = R.id.folders_progress
                val foldersProgress = ViewFinder.findChildById(R.id.folders_progress, view) as MMProgressBar?
                if (foldersProgress != null) {
                    missingId = R.id.layout_buttons_collection
                    if ((ViewFinder.findChildById(R.id.layout_buttons_collection, view) as LinearLayout?) != null) {
                        missingId = R.id.rv_collections_folder
                        val rvCollectionsFolder = ViewFinder.findChildById(R.id.rv_collections_folder, view) as RecyclerView?
                        if (rvCollectionsFolder != null) {
                            missingId = R.id.search_view
                            // Kept as a plain View and then bound with SearchViewBinding, which
                            // supplies the searchText and searchIcon used in onViewCreated.
                            val searchView = ViewFinder.findChildById(R.id.search_view, view)
                            if (searchView != null) {
                                val searchViewBinding = SearchViewBinding.bind(searchView)
                                binding = FragmentSaveToFolderBinding(
                                    view, buttonCreateFolder, buttonDone, foldersDotsIndicator, foldersProgress,
                                    rvCollectionsFolder, searchViewBinding
                                )
                                return view
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first required view whose lookup returned null.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.searchView?.searchText?.hint = "Search Folder..."
        viewLifecycleOwner.lifecycleScope.launch {
            // Each selection change recomputes whether Done is enabled.
            viewModel.selectedFolders.collect { updateSubmitButton() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every save result is forwarded to the parent, and then this page closes.
            viewModel.addVideoToFolderResult.collect { result -> onAddVideoResult(result) }
        }
        // Only the button state is refreshed here; the list itself updates through the folders
        // collector.
        setFragmentResultListener("request_key_created_folder") { _, _ -> updateSubmitButton() }

        adapter = DownloadsAdapter(FolderClickListener(this))
        binding?.rvCollectionsFolder?.adapter = adapter
        // With no item animator, list updates from submitList appear without animations.
        binding?.rvCollectionsFolder?.itemAnimator = null
        viewLifecycleOwner.lifecycleScope.launch {
            // The current query is reapplied to each new folder list, so a refresh keeps the
            // search filter.
            viewModel.folders.collect { adapter.submitList(filterFolders(viewModel.query)) }
        }
        binding?.searchView?.searchText?.focus()
        // The icon works as a clear button; clearing the text fires afterTextChanged, which then
        // hides the icon.
        binding?.searchView?.searchIcon?.setOnClickListener { binding?.searchView?.searchText?.setText("") }
        binding?.searchView?.searchText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onSearchTextChanged()
            }
        })
        // Returning true for Done consumes the action so the default handling does not run;
        // filtering already happens on every text change.
        binding?.searchView?.searchText?.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE
        }
        binding?.searchView?.searchText?.setOnClickListener { }
        binding?.searchView?.searchText?.setOnTouchListener { _, _ -> false }
        binding?.buttonCreateFolder?.setOnClickListener { openCreateFolder() }
        binding?.buttonDone?.click { saveChanges() }
        updateSubmitButton()
    }

    fun onSearchTextChanged() {
        val searchText = binding?.searchView?.searchText?.text
        // The icon shows only while there is text; both branches store the query for filterFolders
        // and openCreateFolder.
        if (searchText != null && searchText.isNotEmpty()) {
            binding?.searchView?.searchIcon?.visibility = View.VISIBLE
            viewModel.query = searchText.toString()
        } else {
            binding?.searchView?.searchIcon?.visibility = View.GONE
            viewModel.query = searchText.toString()
        }
        adapter.submitList(filterFolders(viewModel.query))
    }

    private fun onAddVideoResult(result: String) {
        // The result is sent before the close steps below remove this page.
        sendResultToParent(result)
        if (isBottomSheetMode) {
            (parentFragment as? DialogFragment)?.dismiss()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    /** Opens the create-folder page in this page's place, named after the search text; it closes back to this page. */
    private fun openCreateFolder() {
        // The collection type is passed along so the new folder gets the same type as this list.
        val createArguments = bundleOf("bundle_title" to viewModel.query, "bundle_collection_type" to collectionType)
        // The replacement goes into this fragment's container, and addToBackStack lets
        // CreateFolderFragment's popBackStack return to this page.
        parentFragmentManager.beginTransaction()
            .replace(id, CreateFolderFragment().apply { arguments = createArguments })
            .addToBackStack(null)
            .commit()
    }

    private fun saveChanges() {
        // The target folder comes from the view model's selection, and the outcome arrives through
        // addVideoToFolderResult.
        viewModel.wrapInCoroutine { viewModel.saveToFolder(videoId, itemId, chapter, section) }
    }

    fun sendResultToParent(message: String) {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached;
        // the exception is logged to Crashlytics instead of crashing, and the result is then not
        // delivered.
        try {
            val result = Bundle()
            result.putString("bundle_result", message)
            result.putString("bundle_result_type", collectionType)
            // A listener for "key_message" receives both the message and the collection type.
            parentFragmentManager.setFragmentResult("key_message", result)
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun updateSubmitButton() {
        // Done is enabled only while a folder id is selected; an empty id disables it.
        binding?.buttonDone?.isEnabled = viewModel.selectedFolderId.isNotEmpty()
    }

    /**
     * Matching is a case-insensitive substring test using Locale.ROOT, so the query "ARM" matches
     * "Forearm"; an empty query returns the full list. The method always reads folders.value,
     * never a value passed in by the collector.
     */
    fun filterFolders(query: String): List<FolderItem> {
        val folders = viewModel.folders.value
        if (query.isNotEmpty()) {
            return folders.filter {
                it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
            }
        }
        return folders
    }

}
