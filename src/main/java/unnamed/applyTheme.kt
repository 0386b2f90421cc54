package unnamed

import air.com.musclemotion.anatomy.R
import android.app.Activity
import androidx.core.content.ContextCompat

/** Gives the status bar the app's bar colour again. */
fun Activity.applyTheme() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.bar_color)
}
