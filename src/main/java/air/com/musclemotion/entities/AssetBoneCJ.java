package air.com.musclemotion.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored bone: its rotation video and the named areas on the video's frame.
 */
public class AssetBoneCJ extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    private String video;
    /**
     * How far one tap on rotate turns the bone, in ms of the video; 0 when the bone does not turn.
     */
    private int rotationStep;
    /**
     * Length of the video in ms.
     */
    private int duration;
    private RealmList<SubMuscleCJ> subMuscles;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVideo() {
        return video;
    }

    public int getRotationStep() {
        return rotationStep;
    }

    public int getDuration() {
        return duration;
    }

    public RealmList<SubMuscleCJ> getSubMuscles() {
        return subMuscles;
    }
}
