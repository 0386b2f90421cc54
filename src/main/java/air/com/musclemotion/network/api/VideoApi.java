/*
 * Retrofit declarations for one video by id and for the category that holds a given video.
 */
package air.com.musclemotion.network.api;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import unnamed.TheoryCategory;
import unnamed.TheoryVideo;

public interface VideoApi {

    @GET("videos/{id}")
    Single<TheoryVideo> getVideo(@Path("id") String videoId);

    @GET("videos/{id}/category")
    Single<TheoryCategory> getCategory(@Path("id") String videoId);
}
