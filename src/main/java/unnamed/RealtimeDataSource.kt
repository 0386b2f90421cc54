package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.theory.video.model.PlayerMode
import android.content.Context

/** Settings the app reads from its realtime data: the player mode a user starts with. */
class RealtimeDataSource(context: Context) {
    val playerMode: PlayerMode? = PlayerMode.getModeFromString(context.getString(R.string.default_player_mode))
}
