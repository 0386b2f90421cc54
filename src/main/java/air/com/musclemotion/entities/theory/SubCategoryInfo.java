package air.com.musclemotion.entities.theory;

import com.google.gson.annotations.SerializedName;

/** A sub-category of a chapter, without its items. */
public class SubCategoryInfo {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
