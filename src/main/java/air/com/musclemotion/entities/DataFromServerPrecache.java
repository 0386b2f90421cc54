/*
 * Extends the base precache so that, after the base's authenticated caching step, it also loads
 * muscular, skeletal, theory and popular-feed data; the constructor passes itself to injector
 * right after super.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.di.AppComponent;

public class DataFromServerPrecache extends DataFromServerPrecacheBase {
    public DataFromServerPrecache(AppComponent component) {
        super(component);
        injector(this);
    }

    @Override
    public void startDataCaching() {
        super.startDataCaching();
    }

    @Override
    public void startDataCachingWithAuthToken(boolean isVideoCaching)
    {
        super.startDataCachingWithAuthToken(isVideoCaching);

        loadDataMuscular();
        loadDataSkeletal();
        loadDataTheory("");
        loadFeedNewPopular();
    }
}
