package unnamed

/** Exercises that can replace this one. */
class AlternativeExercisesAdapter(click: (ExerciseItem) -> Unit) : DetailsListAdapter<ExerciseItem>(click, { it.name })
