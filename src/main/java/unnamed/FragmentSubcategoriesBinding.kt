package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of fragment_subcategories. */
class FragmentSubcategoriesBinding(
    val root: ConstraintLayout,
    val resetIcon: CustomRippleMaterialButton,
    val headerContainer: LinearLayoutCompat,
    val searchIcon: ImageView,
    val searchLayout: LinearLayout,
    val viewPager: ViewPager2,
    val progressBar: MMProgressBar,
    val searchBar: SearchViewBinding,
    val tabLayout: TabLayout,
    val toolbar: MMToolbar,
    val allVideoTextView: AppCompatTextView,
)
