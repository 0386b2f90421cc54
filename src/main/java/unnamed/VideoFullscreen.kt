/*
 * Switches a video screen in or out of fullscreen by setting the host's flag and toolbar, fixing
 * the orientation, and hiding or showing the system bars through the window's insets controller.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Fullscreen video: landscape, no system bars and no toolbar; leaving it restores them in portrait. */
object VideoFullscreen {

    @JvmStatic
    fun apply(activity: Activity?, host: VideoHost, fullscreen: Boolean) {
        host.isFullscreen = fullscreen
        host.setToolbarVisible(!fullscreen)
        requestOrientation(activity, fullscreen)
        // With no activity, the host state still changes and the orientation request does nothing,
        // but the system bars are left as they are.
        val window = activity?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (fullscreen) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    @JvmStatic
    fun requestOrientation(activity: Activity?, landscape: Boolean) {
        activity?.requestedOrientation = if (landscape) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
