package unnamed

import android.view.View

/** The binding of an included layout: its root (first) and its close button (second). */
class BindingPair(@JvmField val first: View, @JvmField val second: View)
