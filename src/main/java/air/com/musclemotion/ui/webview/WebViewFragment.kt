/*
 * Shows a web page inside the screen. The toolbar's title and the URL come from the fragment's
 * "title" and "url" arguments, and the navigation button goes back with navigateUp.
 * requireArguments throws IllegalStateException when the fragment was created without arguments.
 */
package air.com.musclemotion.ui.webview

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.MMToolbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import unnamed.BaseFragment

/** Shows the web page of the "url" argument under a toolbar with its "title". */
class WebViewFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<MMToolbar>(view, R.id.toolbar).apply {
            // A missing "title" gives the toolbar a null title.
            title = requireArguments().getString("title")
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        // orEmpty means a missing "url" never reaches loadUrl as null.
        ViewCompat.requireViewById<WebView>(view, R.id.web_view).loadUrl(requireArguments().getString("url").orEmpty())
    }
}
