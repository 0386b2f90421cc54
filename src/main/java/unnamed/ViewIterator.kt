package unnamed

import android.view.View

/** An iterator over views, for Java callers. */
class ViewIterator(private val iterator: Iterator<View>) : Iterator<View> by iterator
