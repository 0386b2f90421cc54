package unnamed

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** A short message at the bottom of the screen. */
class MessageBar private constructor(private val snackbar: Snackbar) {

    /** Shows the message above [view] rather than over it. */
    fun anchorTo(view: View): MessageBar = apply { snackbar.anchorView = view }

    fun show() = snackbar.show()

    companion object {
        @JvmStatic
        fun make(@StringRes message: Int, view: View) = MessageBar(Snackbar.make(view, message, Snackbar.LENGTH_SHORT))
    }
}
