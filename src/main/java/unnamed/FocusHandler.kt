package unnamed

import android.view.View

/** Passes focus changes to [onChange]. */
class FocusHandler(private val onChange: (View, Boolean) -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) = onChange(view, hasFocus)
}
