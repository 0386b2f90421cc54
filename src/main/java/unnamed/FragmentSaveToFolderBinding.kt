package unnamed

import air.com.musclemotion.ui.custom.CirclePageIndicator
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_save_to_folder that the save-to-folder page keeps; the dots are optional. */
class FragmentSaveToFolderBinding(
    val root: View,
    val buttonCreateFolder: CustomRippleMaterialButton,
    val buttonDone: CustomRippleMaterialButton,
    val foldersDotsIndicator: CirclePageIndicator?,
    val foldersProgress: MMProgressBar,
    val rvCollectionsFolder: RecyclerView,
    val searchView: SearchViewBinding,
)
