package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of fragment_login.xml. */
class LoginBinding(
    val root: View,
    val buttonFacebookLogin: CustomRippleMaterialButton,
    val buttonForgotPassword: CustomRippleMaterialButton,
    val buttonGoogleLogin: CustomRippleMaterialButton,
    val buttonLogIn: CustomRippleMaterialButton,
    val buttonSignUp: CustomRippleMaterialButton,
    val content: View,
    val editTextEmail: TextInputEditText,
    val editTextPassword: TextInputEditText,
    val inputLayoutEmail: TextInputLayout,
    val inputLayoutPassword: TextInputLayout,
    val ivArrow: ImageView,
    val flagImage: ImageView?,
    val languageContainer: LinearLayout?,
    val leftLine: View,
    val progressBar: MMProgressBar,
    val rightLine: View,
    val serverSettingsBtn: AppCompatImageView,
    val toolbar: MMToolbar,
    val tvHintEmail: TextView,
    val tvHintPassword: TextView,
    val tvSubtitle: TextView,
    val tvTitle: TextView,
)
