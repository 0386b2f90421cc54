package unnamed

import androidx.media3.exoplayer.analytics.PlayerId

/** Player ids by role; DEFAULT is the id of a player built without a name. */
object PlayerIds {
    @JvmField
    val DEFAULT: PlayerId = PlayerId.UNSET
}
