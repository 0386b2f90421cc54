/*
 * Fills the injectable fields of a LoginModelBase from five providers: an auth API manager,
 * SharedPreferences, a PositiveExperienceProvider, a sync API manager and a DataManager. The
 * providers are held from construction and read again on every injectMembers call.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModelBase_MembersInjector implements MembersInjector<LoginModelBase> {
    private final Provider<AuthApiManager> apiManagerProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<PositiveExperienceProvider> miveTecProvider;
    private final Provider<SyncApiManager> syncApiManagerProvider;
    private final Provider<DataManager> dataManagerProvider;

    public LoginModelBase_MembersInjector(Provider<AuthApiManager> apiManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<PositiveExperienceProvider> miveTecProvider, Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.miveTecProvider = miveTecProvider;
        this.syncApiManagerProvider = syncApiManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(LoginModelBase instance) {
        // A null instance is rejected with a NullPointerException, and no provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((BaseLanguageModel)instance).apiManager = apiManagerProvider.get();
            ((BaseLanguageModel)instance).preferences = preferencesProvider.get();
            // The two assignments above cast to BaseLanguageModel, so they set the fields as
            // declared in that class. The unqualified apiManager and preferences writes below
            // resolve against LoginModelBase. Each of those two providers therefore has get()
            // called twice, and a provider that returns a new object per call yields two distinct
            // objects.
            instance.miveTecProvider = miveTecProvider.get();
            instance.apiManager = apiManagerProvider.get();
            instance.preferences = preferencesProvider.get();
            instance.syncApiManager = syncApiManagerProvider.get();
            instance.dataManager = dataManagerProvider.get();
        }
    }

    /**
     * Static factory that passes the five providers straight to the constructor.
     */
    public static MembersInjector<LoginModelBase> create(Provider<AuthApiManager> apiManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<PositiveExperienceProvider> miveTecProvider, Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        return new LoginModelBase_MembersInjector(apiManagerProvider, preferencesProvider, miveTecProvider, syncApiManagerProvider, dataManagerProvider);
    }
}
