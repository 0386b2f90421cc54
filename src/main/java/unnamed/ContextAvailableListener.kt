package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/** Injects the activity once its context is available (no activity fields are injected). */
class ContextAvailableListener(private val activity: BaseActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
        }
    }
}
