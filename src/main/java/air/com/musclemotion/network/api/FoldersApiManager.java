package air.com.musclemotion.network.api;

import retrofit2.Retrofit;

public class FoldersApiManager {

    private final Retrofit retrofit;

    public FoldersApiManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
