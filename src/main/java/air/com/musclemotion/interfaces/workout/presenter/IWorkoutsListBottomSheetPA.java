/*
 * The call a workouts list bottom sheet makes when an exercise item is picked.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;

public interface IWorkoutsListBottomSheetPA {

    interface VA {

        void onExerciseItemSelected(WorkoutItemEntity workoutItem);
    }
}
