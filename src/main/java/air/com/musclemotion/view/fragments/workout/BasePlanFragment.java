package air.com.musclemotion.view.fragments.workout;

import androidx.viewpager.widget.ViewPager;

/**
 * What the listeners of a plan screen reach: its pager.
 */
public abstract class BasePlanFragment {

    public ViewPager viewPager;
}
