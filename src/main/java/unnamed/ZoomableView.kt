package unnamed

/** A view its user can zoom: zoomed in while zoom is above minZoom. */
interface ZoomableView {
    val zoom: Float
    val minZoom: Float
}
