package unnamed

import android.view.View
import java.util.Collections
import java.util.WeakHashMap

/** The views that session replay recordings must mask; held weakly. */
object SensitiveViews {
    @JvmStatic
    val views: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())
}
