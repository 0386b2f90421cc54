package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of fragment_sign_up_with_email.xml. */
class SignUpWithEmailBinding(
    val root: ScrollView,
    val buttonFacebookSignup: CustomRippleMaterialButton,
    val buttonGoogleSignup: CustomRippleMaterialButton,
    val buttonSignUp: CustomRippleMaterialButton,
    val editTextEmail: TextInputEditText,
    val editTextFullName: TextInputEditText,
    val editTextPassword: TextInputEditText,
    val inputLayoutEmail: TextInputLayout,
    val inputLayoutFullName: TextInputLayout,
    val inputLayoutPassword: TextInputLayout,
    val arrow: ImageView,
    val flagImage: ImageView,
    val languageContainer: LinearLayout,
    val leftLine: View,
    val progress: MMProgressBar,
    val rightLine: View,
    val toolbar: MMToolbar,
    val hintValidEmail: TextView,
    val hintValidPassword: TextView,
    val privacyText: TextView,
    val title: TextView,
)
