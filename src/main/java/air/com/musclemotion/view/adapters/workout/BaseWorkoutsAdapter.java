package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.entities.workout.WorkoutEntity;

/**
 * The workout lists' contract with whoever listens to their rows.
 */
public interface BaseWorkoutsAdapter {

    interface OnWorkoutClickListener {

        void onClick(WorkoutEntity workout);
    }
}
