/*
 * Injects a TheoryVideoModel from four Providers stored by the constructor. injectMembers calls
 * get() once on each and assigns the results straight to mainPositiveEventsManager, preferences,
 * dataManager and apiManager, in that order. Here apiManager receives a TheoryApiManager, unlike
 * the AuthApiManager passed to the account models' injectors.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.TheoryApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheoryVideoModel_MembersInjector implements MembersInjector<TheoryVideoModel> {
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  public TheoryVideoModel_MembersInjector(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; the argument order must match the field order
   * above.
   */
  public static MembersInjector<TheoryVideoModel> create(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    return new TheoryVideoModel_MembersInjector(
        mainPositiveEventsManagerProvider, preferencesProvider, dataManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(TheoryVideoModel instance) {
    // Null instances are rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainPositiveEventsManager = mainPositiveEventsManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.apiManager = apiManagerProvider.get();
  }
}
