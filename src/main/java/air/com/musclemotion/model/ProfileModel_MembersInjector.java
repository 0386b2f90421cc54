/*
 * Injects a ProfileModel's dependencies from five Providers stored at construction. injectMembers
 * calls get() once on each and writes the result into the matching field. apiManager, preferences
 * and miveTecProvider are fields ProfileModel uses without declaring them. dataManager and
 * syncApiManager are ProfileModel's own fields, and the two static helpers set one of these each.
 * Nothing is cached here, so whether repeated injections share objects depends on the providers.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileModel_MembersInjector implements MembersInjector<ProfileModel> {
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PositiveExperienceProvider> miveTecProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SyncApiManager> syncApiManagerProvider;

  public ProfileModel_MembersInjector(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> miveTecProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SyncApiManager> syncApiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.miveTecProvider = miveTecProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.syncApiManagerProvider = syncApiManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ProfileModel> create(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> miveTecProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SyncApiManager> syncApiManagerProvider) {
    return new ProfileModel_MembersInjector(
        apiManagerProvider, preferencesProvider, miveTecProvider, dataManagerProvider, syncApiManagerProvider);
  }

  @Override
  public void injectMembers(ProfileModel instance) {
    // A null instance fails before any provider is asked, so no field gets written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order follows the constructor's parameter order. Each provider is queried once
    // per injection.
    instance.apiManager = apiManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.miveTecProvider = miveTecProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.syncApiManager = syncApiManagerProvider.get();
  }

  /**
   * Sets only dataManager, taking a new get() from the given provider each time it is called.
   */
  public static void injectDataManager(ProfileModel instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Same single-field pattern as injectDataManager, for syncApiManager.
   */
  public static void injectSyncApiManager(ProfileModel instance, Provider<SyncApiManager> syncApiManagerProvider) {
    instance.syncApiManager = syncApiManagerProvider.get();
  }
}
