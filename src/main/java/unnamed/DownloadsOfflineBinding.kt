package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_downloads_offline that the downloads screen keeps. */
class DownloadsOfflineBinding(
    val root: ConstraintLayout,
    val cancelButton: CustomRippleMaterialButton,
    val downloadViewGroup: Group,
    val noInternetGroup: Group,
    val nothingDownloadedGroup: Group,
    val toolbarNoInternetIcon: ImageView,
    val progress: MMProgressBar,
    val recyclerView: RecyclerView,
    val searchBar: SearchBarBinding,
)
