/*
 * The page reads its parent overview's view model. For a muscle it uses the muscle state; for a
 * sub-joint it uses the joint combined with the selected part index. Each new value redraws the
 * list. The list holds names only, so the movements field maps a tapped name back to its movement.
 * Both opening paths record the video id as viewed before opening it.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.entities.anatomy.Movement
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.MovementsLayoutManager
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The movements page of an anatomy overview (its parent fragment): the movements of the muscle, or
 * of the joint part picked in the part tabs, in a [MovementsLayoutManager] list. A tap on a movement
 * opens its video and counts it as watched. A locked item shows its lock notice instead.
 */
class SubJointMovementHost : Fragment() {

    /**
     * Holds the movements shown, in list order. It is empty while the item is locked, so taps find
     * nothing.
     */
    private var movements: List<Movement> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.page_movements, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.rv_movements)
        val lockNotice = ViewCompat.requireViewById<TextView>(view, R.id.tv_locked)
        // Taps arrive as names. The first movement with that name is opened, so duplicates always
        // open the first one. An unmatched name does nothing.
        val adapter = StringListAdapter { name -> movements.firstOrNull { it.name == name }?.let(::open) }
        list.layoutManager = MovementsLayoutManager(this, requireContext())
        list.adapter = adapter
        fun show(locked: Boolean, shown: List<Movement>) {
            lockNotice.visibility = if (locked) View.VISIBLE else View.GONE
            // Clearing the field when the item is locked turns a tap on a stale row into a no-op.
            movements = if (locked) emptyList() else shown
            adapter.submitList(movements.map { it.name })
        }
        // Collection runs in the view's lifecycle scope and stops with the view. For a sub-joint,
        // the part index only triggers the redraw, and the rows come from model.movements.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any other parent type collects nothing, so the list stays empty.
            when (val overview = requireParentFragment()) {
                is MuscularOverviewFragment -> overview.viewModel.muscleState.flow.collect { muscle ->
                    if (muscle != null) show(muscle.locked, muscle.movements)
                }
                is SubJointFragment -> overview.viewModel.let { model ->
                    model.jointInfo.flow.combine(model.selectedPart.flow) { joint, _ -> joint }.collect { joint ->
                        if (joint != null) show(joint.locked, model.movements)
                    }
                }
            }
        }
    }

    private fun open(movement: Movement) {
        when (val overview = requireParentFragment()) {
            is MuscularOverviewFragment -> {
                overview.viewModel.viewedMovementVideos.add(movement.videoId)
                // The third argument depends on the parent: isBottomSheet here, showToolbar for a
                // sub-joint.
                OverviewLinks.openVideo(this, movement.videoId, overview.viewModel.isBottomSheet)
            }
            is SubJointFragment -> {
                overview.viewModel.viewedMovementVideos.add(movement.videoId)
                OverviewLinks.openVideo(this, movement.videoId, overview.viewModel.showToolbar)
            }
        }
    }
}
