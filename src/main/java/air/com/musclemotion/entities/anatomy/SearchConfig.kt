package air.com.musclemotion.entities.anatomy

import com.google.gson.annotations.SerializedName
import unnamed.Topic

/** How the search behaves: the typing pause before it searches, how many recent searches it keeps, its topics. */
data class SearchConfig(
    @SerializedName("debounce_seconds") val debounceSeconds: Long,
    @SerializedName("recent_limit") val recentLimit: Int,
    val topics: List<Topic>,
)
