/*
 * Creates ConfigApi from the injected Retrofit and passes its one request through. The Single does
 * nothing until it is subscribed.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.more_apps.MoreApps;
import io.reactivex.Single;
import retrofit2.Retrofit;

public class ConfigApiManager {

    private final ConfigApi api;

    public ConfigApiManager(Retrofit retrofit) {
        api = retrofit.create(ConfigApi.class);
    }

    public Single<MoreApps> getMoreApps() {
        return api.getMoreApps();
    }
}
