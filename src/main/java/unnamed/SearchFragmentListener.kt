package unnamed

import air.com.musclemotion.ui.search.SearchFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener

/**
 * The search screen keeps its content clear of the system bars; when a locked item is being
 * opened from elsewhere, the search stops being edited.
 */
class SearchFragmentListener(private val fragment: SearchFragment) : OnApplyWindowInsetsListener, FragmentResultListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.binding?.etSearch?.let { hideKeyboard(it) }
        fragment.viewModel.isSearchFocused = false
        fragment.setGroupVisible(false)
    }
}
