/*
 * The call a workouts view makes to keep the chosen workout id.
 */
package air.com.musclemotion.interfaces.workout.presenter;

public interface IBaseWorkoutsFragmentPA {

    interface VA {

        void saveSelectedWorkoutId(String workoutId);
    }
}
