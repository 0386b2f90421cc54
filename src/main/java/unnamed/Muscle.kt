/*
 * Gson-mapped muscle data; only originInsertionVideoId needs SerializedName, since its JSON key is
 * snake_case while the other fields map by name.
 */
package unnamed

import air.com.musclemotion.entities.anatomy.Movement
import com.google.gson.annotations.SerializedName

/** A muscle as its overview shows it. */
data class Muscle(
    val id: String,
    val name: String,
    val locked: Boolean,
    val description: String,
    val origin: String,
    val insertion: String,
    @SerializedName("origin_insertion_video_id") val originInsertionVideoId: String,
    val parts: List<String>,
    val movements: List<Movement>,
    val exercises: List<ExerciseLink>,
) {
    /**
     * A linked exercise, with its own lock flag.
     */
    data class ExerciseLink(val id: String, val name: String, val locked: Boolean)
}
