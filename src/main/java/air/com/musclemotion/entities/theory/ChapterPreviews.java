package air.com.musclemotion.entities.theory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The items a chapter shows in the theory feed. */
public class ChapterPreviews {

    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("items")
    private List<TheoryItem> items;

    public String getChapterId() {
        return chapterId;
    }

    public List<TheoryItem> getItems() {
        return items;
    }
}
