package unnamed

import android.os.Bundle

/** The arguments of the video screen. */
object VideoArgs {
    const val KEY_VIDEO_IDS = "video_ids"
    const val KEY_SECTION = "section"
    const val KEY_ITEM_ID = "item_id"
    const val KEY_PRESENTATION_CONTEXT = "presentation_context"
    const val KEY_START_POSITION = "start_position"

    @JvmStatic
    fun build(videoIds: ArrayList<String>?, section: String, itemId: String, presentationContext: java.io.Serializable?, position: Int, mask: Int): Bundle =
        Bundle().apply {
            putStringArrayList(KEY_VIDEO_IDS, videoIds)
            putString(KEY_SECTION, section)
            putString(KEY_ITEM_ID, itemId)
            putSerializable(KEY_PRESENTATION_CONTEXT, presentationContext)
            putInt(KEY_START_POSITION, position)
        }
}
