/*
 * Names the two device orientations used by the video screens.
 */
package air.com.musclemotion.ui.theory.video.model

enum class DeviceOrientation {
    PORTRAIT,
    LANDSCAPE
}
