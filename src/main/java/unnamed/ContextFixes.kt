package unnamed

import android.content.Context

object ContextFixes {
    /** The getContext() fix stays on: a fragment's context is null before attach. */
    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean = false
}
