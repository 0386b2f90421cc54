package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

object Utils {
    @JvmStatic
    fun capitalize(value: String): String = StringFormatter.formatValue(value)

    /** Listens, while [fragment] lives, for results its parent's fragment manager receives under [key]. */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, key: String, listener: FragmentResultListener) {
        fragment.parentFragmentManager.setFragmentResultListener(key, fragment, listener)
    }
}
