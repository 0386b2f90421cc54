/*
 * Retrofit declarations for the home screen: the whole home answer, or one section chosen by its
 * type in the path.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.home.HomeResponse;
import air.com.musclemotion.entities.home.HomeSectionModel;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface HomeApi {

    @GET("home")
    Single<HomeResponse> getHome();

    @GET("home/{type}")
    Single<HomeSectionModel> getHomeSection(@Path("type") String type);
}
