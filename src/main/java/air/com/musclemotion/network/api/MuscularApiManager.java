package air.com.musclemotion.network.api;

import retrofit2.Retrofit;

public class MuscularApiManager {

    private final Retrofit retrofit;

    public MuscularApiManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
