package unnamed

/** The built live settings of a media item. */
class LiveProps(builder: LiveBuilder) {
    val configuration = builder.builder.build()
}
