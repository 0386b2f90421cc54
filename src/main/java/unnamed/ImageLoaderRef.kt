package unnamed

/** Loads images into views in the background. */
interface ImageLoaderRef {
    fun enqueue(request: ImageRequestBuilder.Request)
}
