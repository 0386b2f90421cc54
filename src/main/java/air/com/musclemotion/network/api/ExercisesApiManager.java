package air.com.musclemotion.network.api;

import retrofit2.Retrofit;

public class ExercisesApiManager {

    private final Retrofit retrofit;

    public ExercisesApiManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
