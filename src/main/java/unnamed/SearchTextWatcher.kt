package unnamed

import air.com.musclemotion.ui.offline.DownloadsOfflineFragment
import air.com.musclemotion.ui.search.SearchFragment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * Typing in the search field: the clear button and the recent searches follow the text at once;
 * the query goes to the search once the user has stopped typing for [timeoutMs]. On the downloads
 * screen ([downloads]) the text goes to its search at once.
 */
class SearchTextWatcher private constructor(
    private val fragment: SearchFragment?,
    private val timeoutMs: Long,
    private val downloads: DownloadsOfflineFragment?,
) : TextWatcher {

    constructor(fragment: SearchFragment, timeoutMs: Long) : this(fragment, timeoutMs, null)

    constructor(fragment: DownloadsOfflineFragment) : this(null, 0L, fragment)

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (downloads != null) {
            downloads.updateSearchState()
            return
        }
        val fragment = fragment ?: return
        SearchFragment.updateClearButton(fragment)
        fragment.setGroupVisible(fragment.viewModel.isSearchFocused)
        val query = s?.toString()
        fragment.timer?.cancel()
        fragment.timer = Timer().apply {
            schedule(timeoutMs) {
                mainHandler.post { if (fragment.binding != null) fragment.onQueryChanged(query) }
            }
        }
    }
}
