/*
 * An ImageLoaderRef singleton. A request first tags its target view with its URL and is then
 * served from a 32-entry LruCache, or downloaded and decoded on a two-thread pool. Results and
 * errors are posted back to the main thread, and deliver's tag check keeps a reused view from
 * showing an image fetched for an earlier request.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** The app's image loader: downloads on two background threads and keeps recent images in memory. */
object ImageLoaders : ImageLoaderRef {

    private val executor = Executors.newFixedThreadPool(2)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val cache = LruCache<String, Bitmap>(32)

    @JvmStatic
    fun get(context: Context): ImageLoaderRef = this

    /** The view shows the image once it has loaded, unless another request has been made for it since. */
    override fun enqueue(request: ImageRequestBuilder.Request) {
        // The tag is set even when the URL is null, so an earlier download still pending for this
        // view won't land on it.
        request.target?.tag = request.url
        val url = request.url ?: return
        // On a cache hit, delivery happens at once on the caller's thread.
        cache.get(url)?.let {
            deliver(request, it)
            return
        }
        executor.execute {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                val bitmap = try {
                    // A stream that doesn't decode becomes an IOException, so it reaches onError.
                    connection.inputStream.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Not an image: $url")
                } finally {
                    // The connection is closed whether or not decoding succeeds.
                    connection.disconnect()
                }
                cache.put(url, bitmap)
                mainHandler.post { deliver(request, bitmap) }
            } catch (e: IOException) {
                mainHandler.post { request.listener?.onError(request, e) }
            }
        }
    }

    private fun deliver(request: ImageRequestBuilder.Request, bitmap: Bitmap) {
        val target = request.target
        if (target != null && target.tag == request.url) target.setImageBitmap(bitmap)
        // The listener hears of success even when the view has since moved on to another URL.
        request.listener?.onSuccess(request)
    }
}
