package unnamed

import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SwipeDownGesturesInterceptorOverlay
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** View binding of fragment_exercise_details.xml; the root is the RelativeLayout detailsContainer. */
class FragmentExerciseDetailsBinding(
    val root: View,
    val detailsContainer: View,
    val dotsTabLayout: TabLayout,
    val emptyView: View?,
    val exerciseDescription: AppCompatTextView,
    val groupActiveMuscles: Group?,
    val groupAlternativeExercises: Group?,
    val groupDescription: Group?,
    val groupExpandYourKnowledge: Group?,
    val groupGeneralInfo: Group?,
    val headerAlternativeExercises: LinearLayout?,
    val headerExpandYourKnowledge: LinearLayout?,
    val icToolbarBack: ImageView?,
    val icToolbarClose: ImageView,
    val ivDumbbell: ImageView?,
    val layoutLockedExercise: LinearLayout,
    val mainLayout: ConstraintLayout?,
    val pager: ViewPager2,
    val playerPagerContainer: ConstraintLayout?,
    val progress: MMProgressBar?,
    val rvActiveMuscleGroups: RecyclerView?,
    val rvAlternativeExercises: RecyclerView?,
    val rvExpandYourKnowledge: RecyclerView?,
    val rvGeneralInfo: RecyclerView?,
    val scrollView: ScrollView?,
    val swipeDownOverlay: SwipeDownGesturesInterceptorOverlay,
    val tabLayout: TabLayout,
    val tabLayoutWrapper: CardView?,
    val toolbarTitle: AppCompatTextView,
    val toolbarVideo: MMToolbar,
    val translationComingSoonLayout: BindingPair?,
    val tvReadMore: AppCompatTextView?,
    val tvSeeAllAlternativeExercises: TextView?,
    val tvSeeAllExpandYourKnowledge: TextView?,
    val tvTitleAlternativeExercises: TextView?,
    val tvTitleExpandYourKnowledge: TextView?,
    val workoutAddExerciseBlock: FrameLayout?,
)
