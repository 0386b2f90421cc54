package unnamed

import air.com.musclemotion.anatomy.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The app's snackbar: a message and an optional action at the bottom of the screen. Unlike
 * Material's own, it lets its owner end it with a dismiss event of its choice.
 */
class MMSnackbar private constructor(parent: ViewGroup, private val content: View) :
    BaseTransientBottomBar<MMSnackbar>(parent, content, NoContentAnimation) {

    /** Shows the action; a tap runs [listener], then the snackbar closes with DISMISS_EVENT_ACTION. */
    fun setAction(@StringRes text: Int, listener: View.OnClickListener): MMSnackbar {
        ViewCompat.requireViewById<Button>(content, R.id.snackbar_action_button).apply {
            setText(text)
            visibility = View.VISIBLE
            setOnClickListener {
                listener.onClick(it)
                dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION)
            }
        }
        return this
    }

    public override fun dispatchDismiss(event: Int) {
        super.dispatchDismiss(event)
    }

    private object NoContentAnimation : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}

        override fun animateContentOut(delay: Int, duration: Int) {}
    }

    companion object {
        /** A long-showing snackbar with [text], at the bottom of the screen that holds [view]. */
        @JvmStatic
        fun make(@StringRes text: Int, view: View): MMSnackbar {
            val parent = parentFor(view)
            val content = LayoutInflater.from(parent.context).inflate(R.layout.layout_mm_snackbar, parent, false)
            ViewCompat.requireViewById<TextView>(content, R.id.snackbar_message).setText(text)
            return MMSnackbar(parent, content).setDuration(LENGTH_LONG)
        }

        /** The nearest coordinator layout, else the window's content view. */
        private fun parentFor(view: View): ViewGroup {
            var current: View? = view
            var fallback: ViewGroup? = null
            while (current != null) {
                if (current is CoordinatorLayout) return current
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) return current
                    fallback = current
                }
                current = current.parent as? View
            }
            return fallback ?: throw IllegalArgumentException("No parent to show a snackbar in")
        }
    }
}
