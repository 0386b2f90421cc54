package air.com.musclemotion.entities.theory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A chapter with its sub-categories, the tabs of its screen. */
public class ChapterDetail extends TheoryChapter {

    @SerializedName("subcategories")
    private List<SubCategoryInfo> subcategories;

    public List<SubCategoryInfo> getSubcategories() {
        return subcategories;
    }
}
