package unnamed

import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * The views of an anatomy overview (fragment_muscular_overview, fragment_sub_joint): a toolbar, a
 * card with the part tabs and the page tabs, and the pager. The sub-joint screen names some views
 * differently: [layoutRoot], [ivToolbarBack], [ivToolbarClose], [tabViewAndMovements].
 */
class MuscularOverviewBinding(
    val root: ConstraintLayout,
    val rootLayout: ConstraintLayout,
    val groupPortrait: Group,
    val icToolbarBack: ImageView?,
    val icToolbarClose: ImageView?,
    val progressBar: MMProgressBar,
    val tabMaterialCard: View,
    val tabOriginAndMovements: TabLayout,
    val tabParts: TabLayout,
    val toolbar: MMToolbar,
    val toolbarTitle: AppCompatTextView?,
    val viewPager: ViewPager2,
) {
    val layoutRoot: ConstraintLayout get() = rootLayout
    val ivToolbarBack: ImageView? get() = icToolbarBack
    val ivToolbarClose: ImageView? get() = icToolbarClose
    val tabViewAndMovements: TabLayout get() = tabOriginAndMovements
}
