package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** View binding of fragment_my_profile.xml. */
class FragmentMyProfileBinding(
    val root: ConstraintLayout,
    val buttonCancelAutoRenewal: CustomRippleMaterialButton,
    val buttonDeleteAccount: CustomRippleMaterialButton,
    val buttonImperial: CustomRippleMaterialButton,
    val buttonMetric: CustomRippleMaterialButton,
    val buttonSave: CustomRippleMaterialButton,
    val buttonUpdate: CustomRippleMaterialButton,
    val cardViewSave: MaterialCardView,
    val cvGender: FrameLayout,
    val cvPassword: FrameLayout,
    val editTextEmail: TextInputEditText,
    val editTextFirstName: TextInputEditText,
    val groupSubscriptionInfo: Group,
    val groupSystemOfUnits: Group,
    val icToolbarBack: ImageView,
    val inputLayoutEmail: TextInputLayout,
    val inputLayoutFirstName: TextInputLayout,
    val ivAvatar: ShapeableImageView,
    val ivGenderArrow: ImageView,
    val ivInfoSystem: ImageView,
    val ivPasswordArrow: ImageView,
    val ivPlusAvatar: ImageView,
    val progress: MMProgressBar,
    val tbSystemOfUnits: MaterialButtonToggleGroup,
    val tvChangePassword: TextView,
    val tvEmail: TextView,
    val tvExpirationDateValue: TextView,
    val tvFirstName: TextView,
    val tvGender: TextView,
    val tvHintValidEmail: TextView,
    val tvOrganizationName: TextView,
    val tvPassword: TextView,
    val tvSelectedGender: TextView,
    val tvSystemOfUnits: TextView,
    val tvUserSubscriptionValue: TextView,
)
