/*
 * Runnable that moves a plan fragment's view pager to the page index fixed at construction. The
 * fragment's viewPager must exist by the time run executes.
 */
package app.ui.workout.listeners;

import air.com.musclemotion.view.fragments.workout.BasePlanFragment;

public final class SetPageRunnable implements Runnable {
    public final BasePlanFragment planFragment;
    public final int pageIndex;

    @Override
    public final void run() {
        planFragment.viewPager.setCurrentItem(pageIndex);
    }

    public SetPageRunnable(BasePlanFragment planFragment, int pageIndex) {
        this.planFragment = planFragment;
        this.pageIndex = pageIndex;
    }
}
