package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.home.HomeResponse;
import air.com.musclemotion.entities.home.HomeSectionModel;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * The home screen's lists: new and popular videos, theory categories and featured anatomy.
 */
public class NewPopularApiManager {

    private final HomeApi api;

    public NewPopularApiManager(Retrofit retrofit) {
        api = retrofit.create(HomeApi.class);
    }

    public Single<HomeResponse> getHome() {
        return api.getHome();
    }

    public Single<HomeSectionModel> getHomeSection(String type) {
        return api.getHomeSection(type);
    }
}
