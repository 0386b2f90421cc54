package air.com.musclemotion.ui.settings.my_profile

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

/**
 * Pulses the text as a loading placeholder, starting after [delayMillis]; false stops it,
 * including one still waiting to start.
 */
fun TextView.setShimmer(shouldShimmer: Boolean, delayMillis: Long = 0L) {
    clearAnimation()
    if (shouldShimmer) {
        startAnimation(AlphaAnimation(1f, 0.4f).apply {
            duration = 600L
            startOffset = delayMillis
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }
}
