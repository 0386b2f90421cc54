package air.com.musclemotion.entities.workout;

import io.realm.RealmObject;

/**
 * A stored item (exercise) of a workout.
 */
public class WorkoutItemEntity extends RealmObject {
}
