/*
 * Injects a MyDownloadsModel from four providers. The sync API manager and DataManager go through
 * setters, while SharedPreferences and NetworkConnectionManager are written straight into fields.
 * Providers are fixed at construction and read on every injectMembers call.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadsModel_MembersInjector implements MembersInjector<MyDownloadsModel> {
    private final Provider<SyncApiManager> syncApiManagerProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

    public MyDownloadsModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
        this.syncApiManagerProvider = syncApiManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    }

    @Override
    public void injectMembers(MyDownloadsModel instance) {
        // A null instance throws NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The sync manager and data manager are set first, through setters, so any setter
            // logic runs before preferences and the network connection manager are assigned.
            instance.setSyncApiManager(syncApiManagerProvider.get());
            instance.setDataManager(dataManagerProvider.get());
            // Preferences and the network connection manager are plain field writes, so nothing in
            // the model reacts to these assignments.
            instance.preferences = preferencesProvider.get();
            instance.networkConnectionManager = networkConnectionManagerProvider.get();
        }
    }

    /**
     * Static factory that wraps the four providers in a new injector.
     */
    public static MembersInjector<MyDownloadsModel> create(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
        return new MyDownloadsModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, preferencesProvider, networkConnectionManagerProvider);
    }
}
