package air.com.musclemotion.entities.theory;

import com.google.gson.annotations.SerializedName;

/**
 * A theory chapter as the server lists it: its type (e.g. "kinesiology") and the section it
 * belongs to ("theory" for video chapters, "exercise" for exercise chapters).
 */
public class TheoryChapter {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("section")
    private String section;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSection() {
        return section;
    }
}
