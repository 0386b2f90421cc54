package unnamed

/** A video of an exercise: a correct execution or a common mistake. */
data class ExerciseVideo(val id: String = "", val title: String? = null, val label: String? = null, val videoUrl: String? = null)
