package unnamed

import air.com.musclemotion.entities.anatomy.JointOverview
import air.com.musclemotion.entities.anatomy.Movement
import air.com.musclemotion.network.api.MuscularApiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A joint's overview: the joint with its parts from the server, and what the user did with it for analytics. */
class SubJointViewModel(
    savedStateHandle: SavedStateHandle,
    private val muscularApiManager: MuscularApiManager,
) : ViewModel() {

    val jointId: String = savedStateHandle[OverviewArgs.KEY_ITEM_ID] ?: ""
    val source: ScreenMode = savedStateHandle[OverviewArgs.KEY_SCREEN_MODE] ?: ScreenMode.DEFAULT

    /** True inside the anatomy sheet, whose header stands in for the screen's own toolbar. */
    val showToolbar: Boolean get() = source != ScreenMode.DEFAULT

    val jointInfo = StateHolder<JointOverview?>(null)
    val isLocked = StateHolder(false)
    val loading = StateHolder(false)
    val error = StateHolder<ErrorInfo?>(null)

    /** The index of the joint part (sub-joint) whose movements are shown. */
    val selectedPart = StateHolder(0)

    var homeSection: HomeSection? = null
    var homeSectionMode: String? = null

    /** Whether the user opened the "View" page. */
    var viewTabClicked = false
    val viewedMovementVideos = mutableSetOf<String>()

    /** The page shown last; -1 until the pager shows its first one. */
    var currentPage = -1

    init {
        launchJob { load() }
    }

    val movements: List<Movement>
        get() = jointInfo.value?.parts?.getOrNull(selectedPart.value)?.movements.orEmpty()

    private suspend fun load() {
        loading.value = true
        try {
            val joint = withContext(Dispatchers.IO) { muscularApiManager.getJoint(jointId).blockingGet() }
            isLocked.value = joint.locked
            jointInfo.value = joint
        } catch (e: Exception) {
            error.value = ErrorInfo.from(e)
        } finally {
            loading.value = false
        }
    }
}
