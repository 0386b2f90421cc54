/*
 * The call a workouts bottom sheet makes when one workout item is picked.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;

public interface IWorkoutsBottomSheetPA {

    interface VA {

        void itemSelected(WorkoutItemEntity workoutItem);
    }
}
