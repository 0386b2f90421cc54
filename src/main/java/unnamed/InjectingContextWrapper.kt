package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/**
 * The context a fragment hands to its views: the host context, with a layout inflater bound to
 * this wrapper so views inflated through it see the same context.
 */
class InjectingContextWrapper(base: Context?, val fragment: Fragment) : ContextWrapper(base) {

    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment)

    private var inflater: LayoutInflater? = null

    override fun getSystemService(name: String): Any? {
        if (LAYOUT_INFLATER_SERVICE == name) {
            return inflater ?: LayoutInflater.from(baseContext).cloneInContext(this).also { inflater = it }
        }
        return baseContext.getSystemService(name)
    }
}
