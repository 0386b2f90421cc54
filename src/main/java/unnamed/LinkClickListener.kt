/*
 * A clickable span in the sign-up agreement text. On a tap it parses the agreement string again,
 * finds the URLSpan whose URL contains the key for its id, and opens that URL in the in-app web
 * view, titled with the span's text.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment.Companion.navigateToWebView
import android.text.Html
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/** Opens a link of the sign-up agreement in the app: 0 the privacy policy, 1 the terms of use. */
class LinkClickListener(private val fragment: SignUpWithEmailFragment, private val id: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Any id other than 0 picks the terms of use.
        val key = if (id == 0) "privacy_policy" else "terms_of_use"
        val text = Html.fromHtml(fragment.getString(R.string.agree_privacy_policy_and_terms_of_use), Html.FROM_HTML_MODE_LEGACY)
        // first throws NoSuchElementException when no link's URL contains the key.
        val link = text.getSpans(0, text.length, URLSpan::class.java).first { it.url.contains(key) }
        fragment.navigateToWebView(link.url, text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
    }
}
