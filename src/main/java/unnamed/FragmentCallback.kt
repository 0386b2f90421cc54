package unnamed

/** A list's tap, handed to its screen with the tapped item's data. */
fun interface FragmentCallback {
    fun invoke(data: Any?)
}
