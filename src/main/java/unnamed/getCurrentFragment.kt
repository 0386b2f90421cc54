package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

/** The fragment of the pager's current page ("f" + its item id, as FragmentStateAdapter tags it). */
fun ViewPager2.getCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    val itemId = adapter?.getItemId(currentItem) ?: return null
    return fragmentManager.findFragmentByTag("f$itemId")
}
