package unnamed

import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout

/** The views of fragment_theory. */
class TheoryBinding(
    val root: CoordinatorLayout,
    val appBar: AppBarLayout,
    val layoutSearch: LinearLayout,
    val progressBar: MMProgressBar,
    val rvSubChapters: RecyclerView,
    val swipeRefreshLayout: SwipeRefreshLayout,
)
