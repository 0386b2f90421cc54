package air.com.musclemotion.entities.theory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A named group of items within a sub-category. */
public class ItemGroup {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("items")
    private List<TheoryItem> items;

    public ItemGroup() {
    }

    /** The same group with only the given items (a search result). */
    public ItemGroup(ItemGroup group, List<TheoryItem> items) {
        this.id = group.id;
        this.name = group.name;
        this.items = items;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TheoryItem> getItems() {
        return items;
    }
}
