package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Styles the parts of a text marked as {tag}part{/tag} with the span registered for the tag; the
 * marks are removed.
 */
class TextFormatter {

    private val spans = mutableMapOf<String, () -> Any>()

    fun register(tag: String, factory: () -> Any) {
        spans[tag] = factory
    }

    fun format(text: String): CharSequence {
        val out = SpannableStringBuilder()
        var last = 0
        for (match in MARK.findAll(text)) {
            out.append(text, last, match.range.first)
            val start = out.length
            out.append(match.groupValues[2])
            spans[match.groupValues[1]]?.let { out.setSpan(it(), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            last = match.range.last + 1
        }
        return out.append(text, last, text.length)
    }

    private companion object {
        val MARK = Regex("""\{(\w+)\}(.*?)\{/\1\}""")
    }
}
