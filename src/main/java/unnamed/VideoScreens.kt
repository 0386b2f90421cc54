package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Opens the video screen. */
object VideoScreens {

    /**
     * Opens the video [videoId] of a category at [startPosition] (0 when null). Without a session
     * the user has no access to videos: [onNoAccess] is called instead.
     */
    @JvmStatic
    fun openVideo(
        fragment: Fragment,
        categoryId: String?,
        categoryName: String?,
        category: String?,
        videoType: String?,
        videoId: String?,
        startPosition: Int?,
        section: String?,
        onNoAccess: AccessCallback,
    ) {
        if (App.getApp().isGuest) {
            onNoAccess(false, categoryId, categoryName, category, videoType, videoId, section)
            return
        }
        if (videoId == null) return
        fragment.findNavController().navigate(
            R.id.action_global_to_videoFragment,
            VideoArgs.build(arrayListOf(videoId), section ?: "theory", videoId, null, startPosition ?: 0)
        )
    }
}
