package unnamed

/** The exercise pages' shared player setting: whether a page starts playing when it is shown. */
class PlaybackState {
    var playWhenReady: Boolean = true
}
