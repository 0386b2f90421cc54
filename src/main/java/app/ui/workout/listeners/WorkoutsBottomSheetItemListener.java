/*
 * Passes a workout item chosen in WorkoutItemsAdapter to the presenter of
 * WorkoutsBottomSheetFragment, cast to IWorkoutsBottomSheetPA.VA, through itemSelected.
 */
package app.ui.workout.listeners;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.fragments.workout.WorkoutsBottomSheetFragment;

public final class WorkoutsBottomSheetItemListener implements WorkoutItemsAdapter.WorkoutItemSelectListener {
    public final WorkoutsBottomSheetFragment bottomSheetFragment;

    @Override
    public final void workoutItemSelected(WorkoutItemEntity workoutItem) {
        // Selections made while the fragment has no presenter are dropped.
        if (bottomSheetFragment.getPresenter() != null) {
            ((IWorkoutsBottomSheetPA.VA) bottomSheetFragment.getPresenter()).itemSelected(workoutItem);
        }
    }

    public WorkoutsBottomSheetItemListener(WorkoutsBottomSheetFragment bottomSheetFragment) {
        this.bottomSheetFragment = bottomSheetFragment;
    }
}
