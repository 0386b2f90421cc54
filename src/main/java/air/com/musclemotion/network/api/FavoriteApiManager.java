/*
 * Stores the Retrofit instance passed to its constructor.
 */
package air.com.musclemotion.network.api;

import retrofit2.Retrofit;

public class FavoriteApiManager {

    private final Retrofit retrofit;

    public FavoriteApiManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
