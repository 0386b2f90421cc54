package unnamed

import androidx.core.text.HtmlCompat

/** The plain text of an html snippet. */
object HtmlUtils {
    @JvmStatic
    fun fromHtml(html: String, trim: Boolean): String {
        val text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        return if (trim) text.trim() else text
    }
}
