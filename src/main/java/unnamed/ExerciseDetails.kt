package unnamed

/** An exercise's details as the server gives them. */
data class ExerciseDetails(
    val exerciseId: String = "",
    val name: String = "",
    val description: String? = null,
    val requiresAccess: Boolean = false,
    val locked: Boolean = false,
    val lockedContentId: String? = null,
    val baseVideoUrl: String? = null,
    val videos: List<ExerciseVideo> = emptyList(),
    val commonMistakes: List<ExerciseVideo> = emptyList(),
    val enrichmentVideos: List<ExerciseVideo> = emptyList(),
    val generalInfo: List<GeneralInfoItem> = emptyList(),
    val activeMuscles: List<AnatomyItem> = emptyList(),
    val alternativeExercises: List<ExerciseItem> = emptyList(),
)
