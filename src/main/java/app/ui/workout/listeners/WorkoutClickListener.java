/*
 * On a workout tap, saves the workout id through the fragment's presenter, cast to
 * IBaseWorkoutsFragmentPA.VA, then passes the whole workout to the container plan view.
 */
package app.ui.workout.listeners;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;
import air.com.musclemotion.view.fragments.workout.BaseWorkoutsFragment;

public final class WorkoutClickListener implements BaseWorkoutsAdapter.OnWorkoutClickListener {
    public final BaseWorkoutsFragment fragment;

    @Override
    public final void onClick(WorkoutEntity workout) {
        // The two steps are independent: a missing presenter skips only the id save, and a missing
        // container skips only the hand-off.
        if (fragment.getPresenter() != null) {
            ((IBaseWorkoutsFragmentPA.VA) fragment.getPresenter()).saveSelectedWorkoutId(workout.getId());
        }
        final IBasePlanVA planVA = fragment.getContainerFragment();
        if (planVA != null) {
            planVA.workoutSelected(workout);
        }
    }

    public WorkoutClickListener(BaseWorkoutsFragment fragment) {
        this.fragment = fragment;
    }
}
