/*
 * Fills a DrawerModel's SyncApiManager and DataManager through its setters. Each value comes from
 * a provider held since construction, read afresh on every injectMembers call.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerModel_MembersInjector<T extends IDrawerBasePA.MA> implements MembersInjector<DrawerModel<T>> {
    private final Provider<SyncApiManager> syncApiManagerProvider;
    private final Provider<DataManager> dataManagerProvider;

    public DrawerModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        this.syncApiManagerProvider = syncApiManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(DrawerModel<T> instance) {
        // A null instance throws NullPointerException, and no provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Injection goes through setters rather than direct field writes, so any logic inside
            // those setters runs here. The sync manager is always set before the data manager.
            instance.setSyncApiManager(syncApiManagerProvider.get());
            instance.setDataManager(dataManagerProvider.get());
        }
    }

    /**
     * Static factory for any T bounded by IDrawerBasePA.MA; it wraps the two providers in a new
     * injector.
     */
    public static <T extends IDrawerBasePA.MA> MembersInjector<DrawerModel<T>> create(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        return new DrawerModel_MembersInjector(syncApiManagerProvider, dataManagerProvider);
    }
}
