package unnamed

import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView

/** View binding of fragment_profile_and_settings.xml. */
class FragmentProfileAndSettingsBinding(
    val root: LinearLayout,
    val appBar: AppBarLayout,
    val backButton: ImageView,
    val iconArrow: ImageView,
    val avatar: ShapeableImageView,
    val iconFlag: ImageView,
    val languageContainer: LinearLayout,
    val progress: MMProgressBar,
    val recyclerView: RecyclerView,
    val tvMail: TextView,
    val tvName: TextView,
)
