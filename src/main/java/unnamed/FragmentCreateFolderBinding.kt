package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of fragment_create_folder that the create-folder page keeps. */
class FragmentCreateFolderBinding(
    val root: ConstraintLayout,
    val buttonCancel: CustomRippleMaterialButton,
    val buttonCreateFolder: CustomRippleMaterialButton,
    val editText: TextInputEditText,
    val inputLayout: TextInputLayout,
    val progressBar: MMProgressBar,
    val tvError: TextView,
)
