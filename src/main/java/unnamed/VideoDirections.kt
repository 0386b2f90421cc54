/*
 * Packs a known list of videos, with their source, title, presentation context and start index,
 * into a bundle under the video screen's shared argument keys.
 */
package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext
import android.os.Bundle

/** The video screen's arguments for a list of videos that are known already. */
object VideoDirections {

    @JvmStatic
    fun toVideo(videos: List<VideoData>, source: String, title: String, presentationContext: VideoPresentationContext, position: Int): Bundle =
        Bundle().apply {
            // Copied into a new ArrayList, which the bundle's parcelable list method needs; this
            // also detaches it from the caller's list.
            putParcelableArrayList(VideoArgs.KEY_VIDEOS, ArrayList(videos))
            putString(VideoArgs.KEY_SOURCE, source)
            putString(VideoArgs.KEY_TITLE, title)
            putSerializable(VideoArgs.KEY_PRESENTATION_CONTEXT, presentationContext)
            putInt(VideoArgs.KEY_START_POSITION, position)
        }
}
