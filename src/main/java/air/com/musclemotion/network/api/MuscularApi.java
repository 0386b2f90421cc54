/*
 * Retrofit declarations for the anatomy model, its items, muscles and joints, and for search. Ids
 * go into the path, while mode, query and topic are sent as query parameters.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.anatomy.AnatomyArea;
import air.com.musclemotion.entities.anatomy.AnatomyModel;
import air.com.musclemotion.entities.anatomy.JointOverview;
import unnamed.Muscle;
import air.com.musclemotion.entities.anatomy.SearchConfig;
import air.com.musclemotion.entities.anatomy.SearchResponse;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MuscularApi {

    @GET("anatomy/model")
    Single<AnatomyModel> getModel(@Query("mode") String mode);

    @GET("anatomy/items/{id}")
    Single<AnatomyArea> getItem(@Path("id") String id);

    @GET("anatomy/muscles/{id}")
    Single<Muscle> getMuscle(@Path("id") String id);

    @GET("anatomy/joints/{id}")
    Single<JointOverview> getJoint(@Path("id") String id);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null topic sends only q.
     */
    @GET("search")
    Single<SearchResponse> search(@Query("q") String query, @Query("topic") Integer topic);

    @GET("search/config")
    Single<SearchConfig> getSearchConfig();
}
