package unnamed

import android.os.Bundle

/**
 * The arguments of the video screen, as its view model reads them. The screens that list videos
 * pass the ids of the list (the screen plays from the tapped position on); the others pass the
 * videos themselves (VideoDirections).
 */
object VideoArgs {
    const val KEY_VIDEOS = "videos"
    const val KEY_VIDEO_IDS = "video_ids"
    const val KEY_SOURCE = "source"
    const val KEY_TITLE = "title"
    const val KEY_ITEM_ID = "item_id"
    const val KEY_PRESENTATION_CONTEXT = "presentation_context"
    const val KEY_START_POSITION = "start_position"
    const val KEY_FROM_PREVIEW = "from_preview"

    /** Used by the home screens, whose videos open from their inline previews. */
    @JvmStatic
    fun build(videoIds: ArrayList<String>?, section: String, itemId: String, presentationContext: java.io.Serializable?, position: Int): Bundle =
        Bundle().apply {
            putStringArrayList(KEY_VIDEO_IDS, videoIds)
            putString(KEY_SOURCE, section)
            putString(KEY_ITEM_ID, itemId)
            putSerializable(KEY_PRESENTATION_CONTEXT, presentationContext)
            putInt(KEY_START_POSITION, position)
            putBoolean(KEY_FROM_PREVIEW, true)
        }
}
