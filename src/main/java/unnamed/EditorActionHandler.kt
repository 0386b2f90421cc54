package unnamed

import android.view.KeyEvent
import android.widget.TextView

/** Runs [action] on the keyboard's editor action. */
class EditorActionHandler(private val action: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        action()
        return true
    }
}
