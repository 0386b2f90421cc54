/*
 * What a plan view is told when a stored workout is chosen.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.WorkoutEntity;

public interface IBasePlanVA {

    void workoutSelected(WorkoutEntity workout);
}
