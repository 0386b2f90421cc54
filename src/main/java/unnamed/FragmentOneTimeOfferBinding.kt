package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of the one-time offer (layout fragment_one_time_offer). */
class FragmentOneTimeOfferBinding(
    val root: FrameLayout,
    val buttonSubscribe: CustomRippleMaterialButton,
    val dotsIndicator: TabLayout,
    val ivClose: ImageView,
    val layoutOneTimeOffer: ConstraintLayout,
    val layoutSubscription: LayoutSubscriptionBinding,
    val progress: MMProgressBar,
    val tvTextBelow: TextView,
    val viewPager: ViewPager2
)
