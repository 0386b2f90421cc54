package unnamed

import air.com.musclemotion.ui.offline.DownloadsOfflineFragment
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The keyboard's action key on a search field, one per [id]: 4 is the downloads search, which closes the keyboard. */
class SearchEditorListener(private val fragment: Fragment, private val id: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        when (id) {
            4 -> {
                (fragment as DownloadsOfflineFragment).hideKeyboard()
                true
            }
            else -> false
        }
}
