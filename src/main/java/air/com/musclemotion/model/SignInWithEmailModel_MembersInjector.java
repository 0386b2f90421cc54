/*
 * Injects a SignInWithEmailModel from five Providers held since construction. injectMembers writes
 * apiManager and preferences twice: once through a BaseLanguageModel cast and once through the
 * subclass type. It writes miveTecProvider, syncApiManager and dataManager once each. create is a
 * static factory taking the same providers in the same order.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWithEmailModel_MembersInjector implements MembersInjector<SignInWithEmailModel> {
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PositiveExperienceProvider> miveTecProvider;

  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SignInWithEmailModel_MembersInjector(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> miveTecProvider,
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.miveTecProvider = miveTecProvider;
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SignInWithEmailModel> create(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> miveTecProvider,
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SignInWithEmailModel_MembersInjector(
        apiManagerProvider, preferencesProvider, miveTecProvider, syncApiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SignInWithEmailModel instance) {
    // Rejects a null instance before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseLanguageModel) instance).apiManager = apiManagerProvider.get();
    ((BaseLanguageModel) instance).preferences = preferencesProvider.get();
    // The two cast writes just above reach the fields as declared in BaseLanguageModel. The plain
    // apiManager and preferences writes below resolve those names from SignInWithEmailModel's own
    // type, so where that type declares same-named fields, both copies get values. Each write
    // makes its own get() call, so an unscoped provider can give the two copies different objects.
    instance.miveTecProvider = miveTecProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.syncApiManager = syncApiManagerProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
