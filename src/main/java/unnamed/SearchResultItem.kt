package unnamed

import com.google.gson.annotations.SerializedName

/** One search result: a muscle, a joint or an exercise (the id of its kind is set). */
data class SearchResultItem(
    val title: String?,
    @SerializedName("muscle_id") val muscleId: String?,
    @SerializedName("joint_id") val jointId: String?,
    @SerializedName("exercise_id") val exerciseId: String?,
    @SerializedName("content_key") val contentKey: String?,
    @SerializedName("is_paid") val isPaid: Boolean,
    val locked: Boolean,
    val section: String?,
    val subsection: String?,
)
