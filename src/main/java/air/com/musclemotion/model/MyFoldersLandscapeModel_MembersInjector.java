/*
 * Fills a MyFoldersLandscapeModel's SyncApiManager and DataManager through its setters. Each value
 * comes from a provider stored when the injector is built.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFoldersLandscapeModel_MembersInjector implements MembersInjector<MyFoldersLandscapeModel> {
    private final Provider<SyncApiManager> syncApiManagerProvider;
    private final Provider<DataManager> dataManagerProvider;

    public MyFoldersLandscapeModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        this.syncApiManagerProvider = syncApiManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(MyFoldersLandscapeModel instance) {
        // A null instance throws NullPointerException, and no provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Setters are used instead of field writes, so any setter logic runs during injection,
            // always with the sync manager before the data manager.
            instance.setSyncApiManager(syncApiManagerProvider.get());
            instance.setDataManager(dataManagerProvider.get());
        }
    }

    /**
     * Static factory that wraps the two providers in a new injector.
     */
    public static MembersInjector<MyFoldersLandscapeModel> create(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        return new MyFoldersLandscapeModel_MembersInjector(syncApiManagerProvider, dataManagerProvider);
    }
}
