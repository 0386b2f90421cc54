package unnamed

import android.view.View

/** The views a custom view keeps after binding its layout, in the order the view names them. */
class BoundViews {
    @JvmField var first: View? = null
    @JvmField var second: View? = null
    @JvmField var third: View? = null
    @JvmField var fourth: View? = null
    @JvmField var fifth: View? = null

    companion object {
        /** Marks a completed binding. */
        @JvmField
        val MARKER = Any()
    }
}
