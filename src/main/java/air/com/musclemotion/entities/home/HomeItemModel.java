package air.com.musclemotion.entities.home;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a home list: a video, a theory category or an anatomy item (a muscle or a bone,
 * whose layer is its mode). Locked items need a subscription.
 */
public class HomeItemModel {

    public static final String KIND_VIDEO = "video";
    public static final String KIND_CATEGORY = "category";
    public static final String KIND_ANATOMY = "anatomy";

    @SerializedName("id")
    private String id;
    @SerializedName("kind")
    private String kind;
    @SerializedName("title")
    private String title;
    @SerializedName("mode")
    private String mode;
    @SerializedName("locked")
    private boolean locked;

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getTitle() {
        return title;
    }

    public String getMode() {
        return mode;
    }

    public boolean isLocked() {
        return locked;
    }
}
