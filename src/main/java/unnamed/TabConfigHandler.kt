/*
 * Supplies tab titles to a TabLayoutMediator as each tab is created.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The page tabs of the sub-joint overview (id 5): view, movements. */
class TabConfigHandler(private val fragment: Fragment, private val id: Int) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (id) {
            // Position 0 gets view and every other position gets movements. Any id other than 5
            // leaves the text unset.
            5 -> tab.text = fragment.getString(if (position == 0) R.string.view else R.string.movements)
        }
    }
}
