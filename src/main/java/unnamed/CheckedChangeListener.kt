package unnamed

import air.com.musclemotion.ui.custom.TriStateCheckBox
import android.widget.CompoundButton

/** Checked-change handlers of the app's check boxes, one per [id]. */
class CheckedChangeListener(private val checkBox: TriStateCheckBox, private val id: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (id) {
            // Tri-state box: a tap leaves the indeterminate state for checked or unchecked.
            5 -> {
                checkBox.state = if (isChecked) 1 else 0
                checkBox.updateButtonDrawable()
            }
        }
    }
}
