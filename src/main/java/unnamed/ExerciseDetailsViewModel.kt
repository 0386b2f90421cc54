/*
 * Holds the exercise-details screen's state as StateHolder values that the fragment's collectors
 * observe, plus plain fields that the fragment reads and writes. Launch arguments come from the
 * SavedStateHandle under ExerciseDetailsArgs keys. The current page and the selected tab are
 * written back to the handle so they survive recreation. load fetches the exercise on the IO
 * dispatcher and publishes either the details or an error message. The LinkedHashSets record what
 * the user opened and viewed, in first-seen order and without duplicates.
 */
package unnamed

import air.com.musclemotion.network.api.ExercisesApiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The exercise-details screen's state: the exercise loaded from the server, the page and tab
 * shown (kept across recreation), the fullscreen player and what the user opened, for analytics.
 */
class ExerciseDetailsViewModel(
    private val handle: SavedStateHandle,
    private val api: ExercisesApiManager,
    val playbackRepository: VideoRepository,
) : ViewModel() {

    /**
     * A missing argument gives an empty id, and load still sends that id to the API.
     */
    val exerciseId: String = handle[ExerciseDetailsArgs.KEY_EXERCISE_ID] ?: ""
    val source: String = handle[ExerciseDetailsArgs.KEY_SOURCE] ?: "exercise"
    val displayMode: DisplayMode = handle[ExerciseDetailsArgs.KEY_DISPLAY_MODE] ?: DisplayMode.DEFAULT
    val selectedExerciseIds: ArrayList<String>? = handle[ExerciseDetailsArgs.KEY_SELECTED_EXERCISE_IDS]
    val openedFromPreview: Boolean = handle[ExerciseDetailsArgs.KEY_FROM_PREVIEW] ?: false

    val exercise = StateHolder<ExerciseDetails?>(null)
    val loadError = StateHolder<String?>(null)
    val fullscreenMode = StateHolder(false)
    /**
     * A tab saved before recreation takes precedence over the default.
     */
    val selectedTab = StateHolder(handle[KEY_TAB] ?: VideoTab.CORRECT_VIDEOS)
    val requestedOrientation = StateHolder(0)
    val playbackState = PlaybackState()

    var isFullscreen = false
    var loadJob: Job? = null

    /**
     * Read from the handle on each access, so it returns the last saved page, or 0 if none was
     * saved.
     */
    var currentPosition: Int
        get() = handle[KEY_POSITION] ?: 0
        set(value) {
            handle[KEY_POSITION] = value
        }

    var playbackPosition: Long = 0L

    /**
     * Uses the server's value once the exercise is loaded, and otherwise the argument the screen
     * was opened with.
     */
    val lockedContentId: String?
        get() = exercise.flow.value?.lockedContentId ?: handle[ExerciseDetailsArgs.KEY_LOCKED_CONTENT_ID]

    val baseVideoUrl: String
        get() = exercise.flow.value?.baseVideoUrl ?: ""

    var entryPoint: AnalyticsSource? = null
    var homeSection: HomeSection? = null
    var homeSectionMode: String? = null
    var filters: List<String>? = null
    var muscleId: String? = null
    var muscleName: String? = null
    val clickedMuscleCategories = LinkedHashSet<String>()
    val clickedAlternativeExercises = LinkedHashSet<String>()
    val clickedEnrichmentVideos = LinkedHashSet<String>()
    val viewedVideos = LinkedHashSet<String>()
    val viewedCommonMistakes = LinkedHashSet<String>()
    var alternativeSeeAllClicked = false
    var enrichmentSeeAllClicked = false

    fun isInAnatomySheet(): Boolean = displayMode == DisplayMode.ANATOMY_SHEET

    fun correctVideosCount(): Int = exercise.flow.value?.videos?.size ?: 0

    suspend fun load() {
        // The previous error is cleared first, so a retry does not keep a stale message. On
        // failure the exercise keeps its last value.
        loadError.flow.value = null
        try {
            exercise.flow.value = withContext(Dispatchers.IO) { api.getExercise(exerciseId).blockingGet() }
        } catch (e: Exception) {
            // blockingGet can wrap the real failure, so its cause is preferred for the message.
            loadError.flow.value = ErrorInfo.from(e.cause ?: e).message
        }
    }

    fun selectTab(tab: VideoTab) {
        selectedTab.flow.value = tab
        handle[KEY_TAB] = tab
    }

    /** The page at the position is shown: it counts as viewed. */
    fun onPageShown(position: Int) {
        currentPosition = position
        val details = exercise.flow.value ?: return
        details.videos.getOrNull(position)?.let { viewedVideos.add(it.id) }
        // Mistakes follow the videos in the pager. With 3 videos, position 4 is mistake index 1,
        // while positions 0–2 give a negative index and null.
        details.commonMistakes.getOrNull(position - details.videos.size)?.let { viewedCommonMistakes.add(it.id) }
    }

    private companion object {
        const val KEY_POSITION = "current_position"
        const val KEY_TAB = "selected_tab"
    }
}
