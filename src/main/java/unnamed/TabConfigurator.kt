package unnamed

import air.com.musclemotion.anatomy.R
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The page tabs of the muscular overview (id 21): origin and insertion, movements. */
class TabConfigurator(private val fragment: Fragment, private val id: Int) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (id) {
            21 -> tab.text = fragment.getString(if (position == 0) R.string.origin_and_insertion else R.string.movements)
        }
    }
}
