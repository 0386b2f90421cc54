package unnamed

import air.com.musclemotion.network.api.MuscularApiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A muscle's overview: the muscle from the server, and what the user did with it for analytics. */
class MuscularOverviewViewModel(
    savedStateHandle: SavedStateHandle,
    private val muscularApiManager: MuscularApiManager,
) : ViewModel() {

    val muscleId: String = savedStateHandle[OverviewArgs.KEY_ITEM_ID] ?: ""
    val currentBottomSheetType: BottomSheetType = savedStateHandle[OverviewArgs.KEY_BOTTOM_SHEET_TYPE] ?: BottomSheetType.DEFAULT
    val isBottomSheet: Boolean = savedStateHandle[OverviewArgs.KEY_IS_BOTTOM_SHEET] ?: false

    val muscleState = StateHolder<Muscle?>(null)
    val fullScreenState = StateHolder(false)
    val loading = StateHolder(false)
    val error = StateHolder<ErrorInfo?>(null)

    var homeSection: HomeSection? = null
    var homeSectionMode: String? = null

    var originInsertionViewed = false
    var originInsertionViewTime = 0
    var originInsertionVideoLength = 0
    var muscleCarouselClicks = 0
    var generalInfoClicked = false
    var originInsertionTabClicked = false
    val viewedMovementVideos = mutableSetOf<String>()

    /** The page shown last; -1 until the pager shows its first one. */
    var currentPage = -1

    suspend fun load() {
        loading.value = true
        try {
            val muscle = withContext(Dispatchers.IO) { muscularApiManager.getMuscle(muscleId).blockingGet() }
            // A locked muscle shows only its lock notice, over the whole overview.
            fullScreenState.value = muscle.locked
            muscleState.value = muscle
        } catch (e: Exception) {
            error.value = ErrorInfo.from(e)
        } finally {
            loading.value = false
        }
    }
}
