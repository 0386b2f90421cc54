/*
 * A sub-category that Gson fills from the id, name and groups keys; each group carries its own
 * list of items.
 */
package air.com.musclemotion.entities.theory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A sub-category with its items, in named groups. */
public class SubCategoryGroups {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("groups")
    private List<ItemGroup> groups;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the answer has no groups key.
     */
    public List<ItemGroup> getGroups() {
        return groups;
    }
}
