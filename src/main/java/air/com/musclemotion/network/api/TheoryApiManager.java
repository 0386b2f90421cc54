package air.com.musclemotion.network.api;

import java.util.List;

import air.com.musclemotion.entities.theory.ChapterDetail;
import air.com.musclemotion.entities.theory.ChapterPreviews;
import air.com.musclemotion.entities.theory.SubCategoryGroups;
import air.com.musclemotion.entities.theory.TheoryChapter;
import air.com.musclemotion.entities.theory.TheoryItem;
import io.reactivex.Single;
import retrofit2.Retrofit;

public class TheoryApiManager {

    private final TheoryApi api;

    public TheoryApiManager(Retrofit retrofit) {
        api = retrofit.create(TheoryApi.class);
    }

    /** The chapters of one section ("theory" or "exercise"), or of all when section is null. */
    public Single<List<TheoryChapter>> getChapters(String section) {
        return api.getChapters(section);
    }

    public Single<List<ChapterPreviews>> getPreviews(String section) {
        return api.getPreviews(section);
    }

    public Single<ChapterDetail> getChapter(String categoryId) {
        return api.getChapter(categoryId);
    }

    public Single<SubCategoryGroups> getSubCategoryById(String categoryId, String subCategoryId) {
        return api.getSubCategoryById(categoryId, subCategoryId);
    }

    /** The most viewed videos, optionally only those whose title holds the query. */
    public Single<List<TheoryItem>> getMostViewed(String query) {
        return api.getMostViewed(query);
    }
}
