package unnamed

import android.view.View

/** The views that session replay recordings must mask: [SensitiveViews]. */
object SessionReplayViews {
    @JvmStatic
    val sensitiveViews: MutableSet<View> get() = SensitiveViews.views
}
