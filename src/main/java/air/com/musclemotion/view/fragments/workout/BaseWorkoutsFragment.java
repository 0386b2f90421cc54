package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;

/**
 * What the listeners of a workout list reach: its presenter and the plan screen holding the list,
 * each null when absent.
 */
public interface BaseWorkoutsFragment {

    Object getPresenter();

    IBasePlanVA getContainerFragment();
}
