/*
 * Creates VideoApi from the given Retrofit and passes both lookups straight through. Each lookup
 * takes the video id as its only argument.
 */
package air.com.musclemotion.network.api;

import io.reactivex.Single;
import retrofit2.Retrofit;
import unnamed.TheoryCategory;
import unnamed.TheoryVideo;

public class VideoApiManager {

    private final VideoApi api;

    public VideoApiManager(Retrofit retrofit) {
        api = retrofit.create(VideoApi.class);
    }

    public Single<TheoryVideo> getVideo(String videoId) {
        return api.getVideo(videoId);
    }

    /** The category holding the video, with all its chapters. */
    public Single<TheoryCategory> getCategory(String videoId) {
        return api.getCategory(videoId);
    }
}
