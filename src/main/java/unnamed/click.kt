package unnamed

import android.view.View

/** A click handler that ignores a second tap made right after the first. */
fun View.click(action: () -> Unit) = ClickUtils.setOnClickSafe(this, action)
