/*
 * Claims move events on the index list and scrolls once per newly reached letter; lastLetter is
 * shared by both touch methods, so several moves over one letter scroll only once.
 */
package unnamed

import air.com.musclemotion.ui.search.SearchFragment
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A finger dragged along the alphabet index scrolls the results to each letter it passes. */
class AlphabetTouchListener(private val fragment: SearchFragment) : RecyclerView.OnItemTouchListener {

    private var lastLetter: String? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // A new gesture clears the memory, so touching the same letter again still scrolls.
        if (e.actionMasked == MotionEvent.ACTION_DOWN) lastLetter = null
        if (e.actionMasked != MotionEvent.ACTION_MOVE) return false
        onTouchEvent(rv, e)
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Touches over no TextView child, such as gaps, change nothing.
        val letter = (rv.findChildViewUnder(e.x, e.y) as? TextView)?.text?.toString() ?: return
        if (letter != lastLetter) {
            lastLetter = letter
            SearchFragment.scrollToLetter(fragment, letter)
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
