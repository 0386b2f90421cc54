package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The views of fragment_most_viewed. */
class FragmentMostViewedBinding(
    val root: LinearLayoutCompat,
    val buttonCancel: CustomRippleMaterialButton,
    val headerContainer: LinearLayoutCompat,
    val ivSearch: ImageView,
    val layoutSearch: LinearLayout,
    val notFoundedLayoutPlaceholder: LinearLayout,
    val progressBar: MMProgressBar,
    val searchView: SearchViewBinding,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val topSearchBar: FrameLayout,
    val videoItemRecycler: RecyclerView,
)
