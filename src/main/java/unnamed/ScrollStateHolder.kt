package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll positions of the horizontal lists inside a vertical list, by key, so a row
 * scrolled sideways is back where it was when it is bound again or the screen is recreated.
 */
class ScrollStateHolder(savedState: Bundle?) {

    private val states = HashMap<String, Parcelable>()

    init {
        savedState?.keySet()?.forEach { key ->
            @Suppress("DEPRECATION")
            savedState.getParcelable<Parcelable>(key)?.let { states[key] = it }
        }
    }

    fun saveState(outState: Bundle) {
        states.forEach { (key, state) -> outState.putParcelable(key, state) }
    }

    fun saveScrollState(recyclerView: RecyclerView, key: String) {
        recyclerView.layoutManager?.onSaveInstanceState()?.let { states[key] = it }
    }

    /** Restores the saved position of [key], or scrolls to the start when there is none. */
    fun restoreScrollState(recyclerView: RecyclerView, key: String) {
        val state = states[key]
        if (state != null) recyclerView.layoutManager?.onRestoreInstanceState(state) else recyclerView.scrollToPosition(0)
    }
}
