/*
 * Fills the injectable fields of an AuthModel from five providers: an auth API manager,
 * SharedPreferences, a PositiveExperienceProvider, a sync API manager and a DataManager. The
 * providers are fixed at construction, either directly or through create, and injectMembers reads
 * them on every call, so one injector can fill many instances.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthModel_MembersInjector<T extends IBaseAuthPA.MA> implements MembersInjector<AuthModel<T>> {
    private final Provider<AuthApiManager> apiManagerProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<PositiveExperienceProvider> miveTecProvider;
    private final Provider<SyncApiManager> syncApiManagerProvider;
    private final Provider<DataManager> dataManagerProvider;

    public AuthModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<PositiveExperienceProvider> miveTecProvider, Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.miveTecProvider = miveTecProvider;
        this.syncApiManagerProvider = syncApiManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(AuthModel<T> instance) {
        // A null instance is rejected with a NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((BaseLanguageModel) instance).apiManager = apiManagerProvider.get();
            ((BaseLanguageModel) instance).preferences = preferencesProvider.get();
            // The two assignments above go through a BaseLanguageModel cast, so they set the
            // fields as declared in that class. The unqualified apiManager and preferences
            // assignments below resolve against AuthModel instead. apiManagerProvider.get() and
            // preferencesProvider.get() are each called twice, so a provider that returns a new
            // object per call hands out two separate objects.
            instance.miveTecProvider = miveTecProvider.get();
            instance.apiManager = apiManagerProvider.get();
            instance.preferences = preferencesProvider.get();
            instance.syncApiManager = syncApiManagerProvider.get();
            instance.dataManager = dataManagerProvider.get();
        }
    }

    /**
     * This generic factory method builds the injector through a raw constructor call, which lets
     * one method serve any T bounded by IBaseAuthPA.MA.
     */
    public static <T extends IBaseAuthPA.MA> MembersInjector<AuthModel<T>> create(Provider<AuthApiManager> apiManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<PositiveExperienceProvider> miveTecProvider, Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        return new AuthModel_MembersInjector(apiManagerProvider, preferencesProvider, miveTecProvider, syncApiManagerProvider, dataManagerProvider);
    }
}
