package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;

/**
 * The workout item lists' contract with whoever listens to their rows.
 */
public interface WorkoutItemsAdapter {

    interface WorkoutItemSelectListener {

        void workoutItemSelected(WorkoutItemEntity workoutItem);
    }
}
