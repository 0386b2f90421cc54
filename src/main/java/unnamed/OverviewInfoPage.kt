/*
 * Builds the info page's views by hand from a flow of the parent overview, clearing and rebuilding
 * the whole list on each emission. The parent's type decides which flow is collected: a muscle's
 * state or a joint's info. Any other parent leaves the page empty. Two helpers add the text rows
 * and link buttons, and the links go through OverviewLinks.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The first page of an anatomy overview (its parent fragment). A muscle: its description, origin
 * and insertion, the link to its origin-and-insertion video and links to its exercises. A joint:
 * its description and parts. A locked item shows its lock notice instead.
 */
class OverviewInfoPage : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.page_overview_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val content = ViewCompat.requireViewById<LinearLayout>(view, R.id.layout_info)
        // Collecting in the view lifecycle's scope stops when the view is destroyed, so updates
        // never reach a discarded layout.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val overview = requireParentFragment()) {
                is MuscularOverviewFragment -> overview.viewModel.muscleState.flow.collect { muscle ->
                    content.removeAllViews()
                    // A null value leaves the page empty, because the views were already cleared
                    // above.
                    if (muscle == null) return@collect
                    // A locked muscle shows only the lock notice, with no description or links.
                    if (muscle.locked) {
                        addText(content, getString(R.string.anatomy_item_locked))
                        return@collect
                    }
                    addText(content, muscle.description)
                    addText(content, getString(R.string.origin_text, muscle.origin))
                    addText(content, getString(R.string.insertion_text, muscle.insertion))
                    // The video opens in the sheet's presentation when the overview's view model
                    // marks it as a bottom sheet.
                    addButton(content, getString(R.string.watch_origin_and_insertion)) {
                        OverviewLinks.openVideo(this@OverviewInfoPage, muscle.originInsertionVideoId, overview.viewModel.isBottomSheet)
                    }
                    addText(content, getString(R.string.exercises))
                    // Locked exercises appear as plain text, so only unlocked ones get a button
                    // that opens them.
                    muscle.exercises.forEach { exercise ->
                        if (exercise.locked) {
                            addText(content, getString(R.string.locked_item, exercise.name))
                        } else {
                            addButton(content, exercise.name) { OverviewLinks.openExercise(this@OverviewInfoPage, exercise.id) }
                        }
                    }
                }
                is SubJointFragment -> overview.viewModel.jointInfo.flow.collect { joint ->
                    content.removeAllViews()
                    if (joint == null) return@collect
                    if (joint.locked) {
                        addText(content, getString(R.string.anatomy_item_locked))
                        return@collect
                    }
                    addText(content, joint.description)
                    // Each part of the joint becomes one text row, in list order.
                    joint.parts.forEach { addText(content, it.name) }
                }
            }
        }
    }

    /**
     * Each row is a bare TextView with default styling, appended to the end of the layout.
     */
    private fun addText(content: LinearLayout, text: String) {
        content.addView(TextView(requireContext()).apply { this.text = text })
    }

    private fun addButton(content: LinearLayout, text: String, onClick: () -> Unit) {
        content.addView(Button(requireContext()).apply {
            this.text = text
            setOnClickListener { onClick() }
        })
    }
}
