package unnamed

/** The built clipping of a media item. */
class ClippingProps(builder: ClippingBuilder) {
    val configuration = builder.builder.build()
}
