/*
 * Vertical, non-reversed linear layout manager for a RecyclerView that blocks vertical scrolling
 * whenever the host's current configuration is landscape.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement

import android.content.Context
import android.content.res.Configuration

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.SubJointMovementHost

class MovementsLayoutManager(
    val host: SubJointMovementHost,
    context: Context
) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    /**
     * The orientation is read on every call, so a rotation takes effect without a new manager.
     */
    override fun canScrollVertically(): Boolean {
        return host.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
    }
}
