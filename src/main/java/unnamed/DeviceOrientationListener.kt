package unnamed

import air.com.musclemotion.ui.theory.video.model.DeviceOrientation
import android.view.OrientationEventListener
import androidx.fragment.app.Fragment

/**
 * Follows how the user holds the device while a video screen is shown: turning it sideways
 * enters fullscreen in landscape, turning it upright leaves it. Upside-down counts as its side's
 * orientation; a flat device changes nothing.
 */
class DeviceOrientationListener(private val fragment: Fragment) : OrientationEventListener(fragment.requireContext()) {

    var orientation: DeviceOrientation? = null
        private set

    override fun onOrientationChanged(degrees: Int) {
        if (degrees == ORIENTATION_UNKNOWN) return
        val turned = if (degrees in 45 until 135 || degrees in 225 until 315) {
            DeviceOrientation.LANDSCAPE
        } else {
            DeviceOrientation.PORTRAIT
        }
        if (turned == orientation) return
        orientation = turned
        val landscape = turned == DeviceOrientation.LANDSCAPE
        val host = fragment as? VideoHost
        if (host != null) {
            VideoFullscreen.apply(fragment.activity, host, landscape)
        } else {
            VideoFullscreen.requestOrientation(fragment.activity, landscape)
        }
    }
}
