package air.com.musclemotion.entities;

import io.realm.RealmObject;

/**
 * A named part of a bone's video frame: a muscle (with its id) or a part of the bone itself (with
 * an empty muscle id). Its bounds are in percent of the frame.
 */
public class SubMuscleCJ extends RealmObject {

    private String muscleId;
    private String name;
    private int left;
    private int top;
    private int right;
    private int bottom;

    public String getMuscleId() {
        return muscleId;
    }

    public String getName() {
        return name;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
