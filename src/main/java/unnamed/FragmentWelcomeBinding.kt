package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView

/** The views of fragment_welcome.xml. */
class FragmentWelcomeBinding(
    val root: ConstraintLayout,
    val buttonLogIn: CustomRippleMaterialButton,
    val buttonStart: CustomRippleMaterialButton,
    val ivArrow: ImageView,
    val ivFlag: ImageView,
    val ivLogo: ImageView,
    val languageContainer: LinearLayout,
    val playerIntroduction: PlayerView,
    val toolbar: MMToolbar,
    val tvDescription: TextView,
    val tvTitle: TextView,
)
