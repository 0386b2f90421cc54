package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.ui.theory.video.model.PlayerMode

/** The player mode the user chose (stored as its ordinal), else the realtime data's default. */
object PlayerModes {
    const val KEY = "sp_media_player_mode"

    @JvmStatic
    fun current(): PlayerMode {
        val app = App.getApp()
        return PlayerMode.entries[app.preferences.getInt(KEY, app.realtimeDataSource.playerMode?.ordinal ?: 0)]
    }

    @JvmStatic
    fun select(mode: PlayerMode) {
        App.getApp().preferences.edit().putInt(KEY, mode.ordinal).apply()
    }
}
