package air.com.musclemotion.entities.anatomy

import com.google.gson.annotations.SerializedName

/** A movement of a muscle or joint, shown by its video. */
data class Movement(val id: String, val name: String, @SerializedName("video_id") val videoId: String)
