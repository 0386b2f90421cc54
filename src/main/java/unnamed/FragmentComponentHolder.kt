package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

/** Finds the component of a fragment: the one of its host activity, which is the app's. */
class FragmentComponentHolder(private val fragment: Fragment) : ComponentSupplier {

    override fun generatedComponent(): Any {
        val host = fragment.requireActivity()
        return if (host is ComponentSupplier) host.generatedComponent()
        else (host.application as ComponentSupplier).generatedComponent()
    }

    companion object {
        @JvmStatic
        fun findActivity(context: Context): Context {
            var current = context
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext
            }
            return current
        }
    }
}
