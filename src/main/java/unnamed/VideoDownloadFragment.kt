/*
 * Shows one video's download state and saved state in a bottom sheet, starts a download on tap,
 * and embeds the save-to-folder page as a child. The state texts are redrawn by refreshDownloads
 * from two sources: the downloads listener registered in onViewCreated and removed in
 * onDestroyView, and the folders flow collected in the view's lifecycle scope. Child pages talk
 * back through fragment results: messages become toasts, and created folders are passed down.
 */
package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.collections.FoldersRepository
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment
import air.com.musclemotion.ui.theory.video.model.VideoCollectionState
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * The collection sheet of a video: its download state and the button that starts downloading it
 * for offline use, whether it is saved to a folder, and the folder pages below: save to folder,
 * and create folder over it. Starting a download tells the activity (result
 * "download_video_result"); a save closes the sheet with its message.
 */
class VideoDownloadFragment : BottomSheetDialogFragment() {

    private val downloads: VideoDownloads by lazy {
        App.getApp().appComponent.provide(VideoDownloads::class.java)
    }

    private val folders: FoldersRepository by lazy {
        App.getApp().appComponent.provide(FoldersRepository::class.java)
    }

    /**
     * Read from the arguments on every access; the non-null assertion throws if the sheet was
     * created without the video that newInstance puts there.
     */
    private val video: VideoData
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(KEY_VIDEO, VideoData::class.java)!!
        } else {
            @Suppress("DEPRECATION") requireArguments().getParcelable(KEY_VIDEO)!!
        }

    /**
     * Kept as one lambda instance, so removeListener in onDestroyView finds the same object that
     * addListener stored.
     */
    private val onChange: () -> Unit = { refreshDownloads() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_download, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.tv_download_title).text = video.videoTitle
        ViewCompat.requireViewById<Button>(view, R.id.btn_start_download).setOnClickListener {
            BaseService.start(requireContext(), video)
            // Posted on the activity's fragment manager, not this sheet's, so a listener
            // registered by the activity receives it.
            requireActivity().supportFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(KEY_VIDEO to video))
        }
        downloads.addListener(onChange)
        refreshDownloads()
        // Only added when the container is empty: after recreation the fragment manager restores
        // the child itself, and adding it again would stack a second page.
        if (childFragmentManager.findFragmentById(R.id.collection_pages) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.collection_pages, SaveToFolderFragment().apply {
                    arguments = bundleOf(
                        "bundle_video_id" to video.videoId,
                        "bundle_chapter" to video.subcategoryName,
                        "bundle_section" to video.source,
                        "bundle_is_mode_bottom_sheet" to true,
                    )
                })
                .commit()
        }
        childFragmentManager.setFragmentResultListener("key_message", viewLifecycleOwner) { _, result ->
            Toast.makeText(requireContext(), result.getString("bundle_result"), Toast.LENGTH_SHORT).show()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission of the folder list re-reads the saved flag through refreshDownloads.
            folders.all.collect { refreshDownloads() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Forwards each created-folder event to the child pages with an empty bundle.
            folders.created.collect { childFragmentManager.setFragmentResult("request_key_created_folder", bundleOf()) }
        }
    }

    override fun onDestroyView() {
        // Pairs with addListener in onViewCreated; without it the downloads object would keep this
        // sheet reachable after its view is gone.
        downloads.removeListener(onChange)
        super.onDestroyView()
    }

    /** Shows the video's download state, and whether it is saved to a folder, as they are now. */
    fun refreshDownloads() {
        // Returns early, leaving the texts as they were, when there is no view or the video has no
        // id.
        val view = view ?: return
        val videoId = video.videoId ?: return
        val state = downloads.stateOf(videoId)
        // No state means not downloaded; FAILED puts the stored error text into its message.
        ViewCompat.requireViewById<TextView>(view, R.id.tv_download_state).text = when (state) {
            null -> getString(R.string.download_not_downloaded)
            VideoDownloads.State.DOWNLOADING -> getString(R.string.download_in_progress)
            VideoDownloads.State.DOWNLOADED -> getString(R.string.download_done)
            VideoDownloads.State.FAILED -> getString(R.string.download_failed_state, downloads.errorOf(videoId))
        }
        // The button works only when nothing is running or stored, or when the last try failed;
        // DOWNLOADING and DOWNLOADED disable it.
        ViewCompat.requireViewById<Button>(view, R.id.btn_start_download).isEnabled =
            state == null || state == VideoDownloads.State.FAILED
        val collectionState = VideoCollectionState(
            isSavedToCollection = folders.isSaved(videoId),
            isDownloaded = state == VideoDownloads.State.DOWNLOADED
        )
        ViewCompat.requireViewById<TextView>(view, R.id.tv_saved_state).setText(
            if (collectionState.isSavedToCollection) R.string.video_saved_to_collection else R.string.video_not_saved_to_collection
        )
    }

    companion object {
        const val TAG = "video_download_fragment"
        private const val KEY_VIDEO = "video_id_key"
        private const val RESULT_KEY = "download_video_result"

        fun newInstance(video: VideoData) = VideoDownloadFragment().apply {
            arguments = bundleOf(KEY_VIDEO to video)
        }
    }
}
