/*
 * Creates ExercisesApi from the given Retrofit and forwards exercise lookups to it. The Retrofit
 * instance itself is also kept in a field.
 */
package air.com.musclemotion.network.api;

import io.reactivex.Single;
import retrofit2.Retrofit;
import unnamed.ExerciseDetails;

public class ExercisesApiManager {

    private final Retrofit retrofit;
    private final ExercisesApi api;

    public ExercisesApiManager(Retrofit retrofit) {
        this.retrofit = retrofit;
        api = retrofit.create(ExercisesApi.class);
    }

    public Single<ExerciseDetails> getExercise(String exerciseId) {
        return api.getExercise(exerciseId);
    }
}
