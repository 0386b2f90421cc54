package unnamed

import android.graphics.Typeface
import android.text.style.StyleSpan

/** Makes the span a text formatter tag stands for. */
class ItemFactory(private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        2 -> StyleSpan(Typeface.BOLD)
        else -> throw IllegalArgumentException("No span $id")
    }
}
