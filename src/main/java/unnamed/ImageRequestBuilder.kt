package unnamed

import android.content.Context
import android.widget.ImageView

/** A request to load the image at [data] (a URL) into a view; [listener] hears how it went. */
class ImageRequestBuilder(val context: Context) {

    @JvmField
    var data: Any? = null

    @JvmField
    var listener: Listener? = null

    private var target: ImageView? = null

    fun target(imageView: ImageView) {
        target = imageView
    }

    fun build() = Request(data?.toString(), target, listener)

    class Request(val url: String?, val target: ImageView?, val listener: Listener?)

    interface Listener {
        fun onSuccess(request: Request)

        fun onError(request: Request, error: Throwable)
    }
}
