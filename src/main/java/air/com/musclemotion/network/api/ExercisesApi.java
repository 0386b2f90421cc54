/*
 * Retrofit declaration that fetches one exercise's details by an id placed in the URL path.
 */
package air.com.musclemotion.network.api;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import unnamed.ExerciseDetails;

public interface ExercisesApi {

    @GET("exercises/{id}")
    Single<ExerciseDetails> getExercise(@Path("id") String exerciseId);
}
