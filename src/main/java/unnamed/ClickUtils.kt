package unnamed

import android.view.View

object ClickUtils {
    private const val MIN_INTERVAL_MS = 600L

    /** A click handler that ignores a second tap within [MIN_INTERVAL_MS]. */
    @JvmStatic
    fun setOnClickSafe(view: View, action: () -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClick >= MIN_INTERVAL_MS) {
                lastClick = now
                action()
            }
        }
    }
}
