package air.com.musclemotion.entities.home;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The home screen's content as the server returns it: its sections, each with its first items.
 */
public class HomeResponse {

    @SerializedName("sections")
    private List<HomeSectionModel> sections;

    public List<HomeSectionModel> getSections() {
        return sections == null ? Collections.emptyList() : sections;
    }
}
