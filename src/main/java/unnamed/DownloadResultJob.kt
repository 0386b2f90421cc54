package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

/** A download of one of the exercise's videos started: the user is told. */
@Suppress("FunctionName")
fun DownloadResultJob(video: VideoData?, fragment: ExerciseDetailsFragment): suspend CoroutineScope.() -> Unit = {
    if (video != null) {
        Toast.makeText(fragment.requireContext(), R.string.started_downloading, Toast.LENGTH_SHORT).show()
    }
}
