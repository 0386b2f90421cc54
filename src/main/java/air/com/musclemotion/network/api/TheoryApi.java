/*
 * Retrofit declarations for theory content: the chapters and previews of a section, one chapter by
 * id, one of its subcategories by id, and the most viewed items.
 */
package air.com.musclemotion.network.api;

import java.util.List;

import air.com.musclemotion.entities.theory.ChapterDetail;
import air.com.musclemotion.entities.theory.ChapterPreviews;
import air.com.musclemotion.entities.theory.SubCategoryGroups;
import air.com.musclemotion.entities.theory.TheoryChapter;
import air.com.musclemotion.entities.theory.TheoryItem;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TheoryApi {

    /**
     * Retrofit omits a null query value, so a null section sends the request with no section
     * parameter at all.
     */
    @GET("theory/chapters")
    Single<List<TheoryChapter>> getChapters(@Query("section") String section);

    @GET("theory/previews")
    Single<List<ChapterPreviews>> getPreviews(@Query("section") String section);

    @GET("theory/chapters/{id}")
    Single<ChapterDetail> getChapter(@Path("id") String categoryId);

    @GET("theory/chapters/{id}/subcategories/{subId}")
    Single<SubCategoryGroups> getSubCategoryById(@Path("id") String categoryId, @Path("subId") String subCategoryId);

    /**
     * The same rule holds here: a null query sends no query parameter.
     */
    @GET("theory/most-viewed")
    Single<List<TheoryItem>> getMostViewed(@Query("query") String query);
}
