/*
 * Stores the Retrofit instance passed to its constructor.
 */
package air.com.musclemotion.network.api;

import retrofit2.Retrofit;

public class ContentApiManager {

    private final Retrofit retrofit;

    public ContentApiManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
