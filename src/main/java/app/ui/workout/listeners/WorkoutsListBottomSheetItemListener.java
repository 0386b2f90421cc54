/*
 * Passes a workout item chosen in WorkoutItemsAdapter to the presenter of
 * WorkoutsListBottomSheetFragment, cast to IWorkoutsListBottomSheetPA.VA, through
 * onExerciseItemSelected.
 */
package app.ui.workout.listeners;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsListBottomSheetPA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.fragments.workout.WorkoutsListBottomSheetFragment;

public final class WorkoutsListBottomSheetItemListener implements WorkoutItemsAdapter.WorkoutItemSelectListener {
    public final WorkoutsListBottomSheetFragment listBottomSheetFragment;

    @Override
    public final void workoutItemSelected(WorkoutItemEntity workoutItem) {
        // Selections made while the fragment has no presenter are dropped.
        if (listBottomSheetFragment.getPresenter() != null) {
            ((IWorkoutsListBottomSheetPA.VA) listBottomSheetFragment.getPresenter()).onExerciseItemSelected(workoutItem);
        }
    }

    public WorkoutsListBottomSheetItemListener(WorkoutsListBottomSheetFragment listBottomSheetFragment) {
        this.listBottomSheetFragment = listBottomSheetFragment;
    }
}
