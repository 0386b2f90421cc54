package air.com.musclemotion.network.api;

import retrofit2.Retrofit;

public class BookApiManager {

    private final Retrofit retrofit;

    public BookApiManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
