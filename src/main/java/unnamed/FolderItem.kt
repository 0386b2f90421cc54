package unnamed

import com.google.gson.annotations.SerializedName

/** One of the user's folders of a collection type, with the videos saved in it; [isSelected] marks the list's choice. */
data class FolderItem(
    val id: String,
    val name: String,
    val type: String,
    @SerializedName("video_ids") val videoIds: List<String>,
    val isSelected: Boolean = false,
)
