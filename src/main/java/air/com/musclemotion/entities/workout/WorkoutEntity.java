/*
 * A workout stored in Realm; the primary key lets each id appear only once.
 */
package air.com.musclemotion.entities.workout;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored workout.
 */
public class WorkoutEntity extends RealmObject {

    @PrimaryKey
    private String id;

    public String getId() {
        return id;
    }
}
