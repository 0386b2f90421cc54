/*
 * Wraps MuscularApi and mostly passes calls straight through. getModel is the only method that
 * converts its argument before sending it.
 */
package air.com.musclemotion.network.api;

import java.util.Locale;

import air.com.musclemotion.entities.anatomy.AnatomyArea;
import air.com.musclemotion.entities.anatomy.AnatomyModel;
import air.com.musclemotion.entities.anatomy.JointOverview;
import unnamed.Muscle;
import air.com.musclemotion.entities.anatomy.SearchConfig;
import air.com.musclemotion.entities.anatomy.SearchResponse;
import io.reactivex.Single;
import retrofit2.Retrofit;
import unnamed.AnatomyMode;

public class MuscularApiManager {

    private final Retrofit retrofit;
    private final MuscularApi api;

    public MuscularApiManager(Retrofit retrofit) {
        this.retrofit = retrofit;
        // The Retrofit instance is also kept in a field after the API is created from it.
        api = retrofit.create(MuscularApi.class);
    }

    /** The named areas of the model's layer for this mode. */
    public Single<AnatomyModel> getModel(AnatomyMode mode) {
        // Locale.ROOT keeps the lowercase form the same on every device locale. For example, a
        // constant named ABC_DEF is sent as mode=abc_def.
        return api.getModel(mode.name().toLowerCase(Locale.ROOT));
    }

    public Single<AnatomyArea> getItem(String id) {
        return api.getItem(id);
    }

    public Single<Muscle> getMuscle(String id) {
        return api.getMuscle(id);
    }

    public Single<JointOverview> getJoint(String id) {
        return api.getJoint(id);
    }

    /** A null topic searches every kind of item. */
    public Single<SearchResponse> search(String query, Integer topic) {
        // Retrofit drops a null query value, so with a null topic the request carries only q.
        return api.search(query, topic);
    }

    public Single<SearchConfig> getSearchConfig() {
        return api.getSearchConfig();
    }
}
