package air.com.musclemotion.entities.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One list of the home screen: its type (which names it to the server), its title and its items.
 */
public class HomeSectionModel {

    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("items")
    private List<HomeItemModel> items;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<HomeItemModel> getItems() {
        return items == null ? Collections.emptyList() : items;
    }

    /** The ids of the section's videos, in order: the list the video screen steps through. */
    public ArrayList<String> getVideoIds() {
        final ArrayList<String> ids = new ArrayList<>();
        for (HomeItemModel item : getItems()) {
            if (HomeItemModel.KIND_VIDEO.equals(item.getKind())) {
                ids.add(item.getId());
            }
        }
        return ids;
    }
}
