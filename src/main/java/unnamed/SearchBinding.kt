package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView

/** The views of fragment_search. */
class SearchBinding(
    val root: ConstraintLayout,
    val buttonBack: AppCompatImageView,
    val buttonClear: AppCompatImageView,
    val buttonClearPickedTopic: AppCompatImageView,
    val buttonPlaceholderEditSearch: CustomRippleMaterialButton,
    val cardTopic: MaterialCardView,
    val divider: View,
    val etSearch: AppCompatEditText,
    val groupRecentlySearched: Group,
    val notFoundedLayoutPlaceholder: LinearLayout,
    val rvAlphabet: RecyclerView,
    val rvRecentlySearched: RecyclerView,
    val rvSearchItems: RecyclerView,
    val searchProgress: MMProgressBar,
    val tvPickedTopicName: AppCompatTextView,
    val viewRecentlySearchedBottomDivider: View,
)
