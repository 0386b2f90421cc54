/*
 * Lists the player's playback modes and maps each one to a stored string key, a display string
 * resource and an analytics label.
 */
package air.com.musclemotion.ui.theory.video.model

import air.com.musclemotion.anatomy.R

enum class PlayerMode {
    ONCE,

    LOOP,

    AUTOPLAY;

    companion object {
        /**
         * Keys must match exactly; any other string, including a different casing, gives null
         * instead of a default mode.
         */
        fun getModeFromString(mode: String): PlayerMode? {
            return when (mode) {
                "play_once" -> ONCE
                "loop" -> LOOP
                "auto_next" -> AUTOPLAY
                else -> null
            }
        }
    }


    fun getModeNameRes(): Int = when (this) {
        ONCE -> R.string.play_once
        LOOP -> R.string.loop
        AUTOPLAY -> R.string.auto_next
    }

    fun getModeNameAnalytics(): String = when (this) {
        ONCE -> "Play Once"
        LOOP -> "Loop"
        AUTOPLAY -> "Auto Next"
    }
}
