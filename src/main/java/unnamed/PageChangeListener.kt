package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * Notes for analytics that the user turned to the first page of an overview (the origin and
 * insertion of a muscle, id 4; the view of a joint, id 9). The page shown on opening does not count.
 */
class PageChangeListener(private val fragment: Fragment, private val id: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (id) {
            4 -> (fragment as MuscularOverviewFragment).viewModel.apply {
                if (currentPage != -1 && position == 0) originInsertionTabClicked = true
                currentPage = position
            }
            9 -> (fragment as SubJointFragment).viewModel.apply {
                if (currentPage != -1 && position == 0) viewTabClicked = true
                currentPage = position
            }
        }
    }
}
