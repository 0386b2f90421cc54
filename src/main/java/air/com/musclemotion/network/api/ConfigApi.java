/*
 * Retrofit declaration of the single configuration request, which answers with a MoreApps object.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.more_apps.MoreApps;
import io.reactivex.Single;
import retrofit2.http.GET;

/** The app's remote configuration. */
public interface ConfigApi {

    @GET("config/more-apps")
    Single<MoreApps> getMoreApps();
}
