package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two pages of an anatomy overview: the item's information ([OverviewInfoPage]) and its
 * movements ([SubJointMovementHost]). Each page reads its overview, the fragment given here.
 */
class OverviewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    constructor(fragment: Fragment, mode: ScreenMode) : this(fragment)

    constructor(fragment: Fragment, type: BottomSheetType) : this(fragment)

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = if (position == 0) OverviewInfoPage() else SubJointMovementHost()
}
