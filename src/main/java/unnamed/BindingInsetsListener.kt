package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Window-inset handlers of the screens' bindings, one per [id]. */
class BindingInsetsListener(private val binding: Any, private val id: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (id) {
            // Welcome: the toolbar sits below the status bar it is drawn under.
            16 -> (binding as FragmentWelcomeBinding).toolbar.applyPadding(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            )
        }
        return insets
    }
}
