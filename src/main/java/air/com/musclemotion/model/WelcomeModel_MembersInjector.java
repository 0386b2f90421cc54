/*
 * Injects a WelcomeModel with an AuthApiManager, the SharedPreferences and a
 * PositiveExperienceProvider. Each value comes from one get() on the matching Provider stored at
 * construction.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeModel_MembersInjector implements MembersInjector<WelcomeModel> {
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PositiveExperienceProvider> miveTecProvider;

  public WelcomeModel_MembersInjector(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> miveTecProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.miveTecProvider = miveTecProvider;
  }

  /**
   * Static factory taking the three providers in constructor order.
   */
  public static MembersInjector<WelcomeModel> create(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> miveTecProvider) {
    return new WelcomeModel_MembersInjector(
        apiManagerProvider, preferencesProvider, miveTecProvider);
  }

  @Override
  public void injectMembers(WelcomeModel instance) {
    // Fails with NullPointerException on a null instance before any of the three fields is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiManager = apiManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.miveTecProvider = miveTecProvider.get();
  }
}
