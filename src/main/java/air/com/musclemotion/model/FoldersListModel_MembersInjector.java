/*
 * Fills a FoldersListModel's SyncApiManager and DataManager through its setters, reading each
 * value from a provider stored when the injector is built.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoldersListModel_MembersInjector implements MembersInjector<FoldersListModel> {
    private final Provider<SyncApiManager> syncApiManagerProvider;
    private final Provider<DataManager> dataManagerProvider;

    public FoldersListModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        this.syncApiManagerProvider = syncApiManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(FoldersListModel instance) {
        // A null instance throws NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Setters are called rather than fields written, so any setter logic runs during
            // injection, always in the order sync manager, then data manager.
            instance.setSyncApiManager(syncApiManagerProvider.get());
            instance.setDataManager(dataManagerProvider.get());
        }
    }

    /**
     * Static factory that wraps the two providers in a new injector.
     */
    public static MembersInjector<FoldersListModel> create(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        return new FoldersListModel_MembersInjector(syncApiManagerProvider, dataManagerProvider);
    }
}
