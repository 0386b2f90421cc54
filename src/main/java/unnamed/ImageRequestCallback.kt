package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView

/** Image-load callbacks of the app's views, one per [id]. */
class ImageRequestCallback(view: InlineVideoPreviewView, private val id: Int) : ImageRequestBuilder.Listener {

    override fun onSuccess(request: ImageRequestBuilder.Request) {
    }

    override fun onError(request: ImageRequestBuilder.Request, error: Throwable) {
        when (id) {
            // Inline preview thumbnail: the card keeps its plain background.
            19 -> App.getApp().logger.error("InlineVideoPreviewView", "setThumbnail(${request.url}) -> failed", error)
        }
    }
}
