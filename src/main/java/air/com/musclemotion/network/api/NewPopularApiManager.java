package air.com.musclemotion.network.api;

import retrofit2.Retrofit;

public class NewPopularApiManager {

    private final Retrofit retrofit;

    public NewPopularApiManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
