/*
 * Dagger MembersInjector for EventServiceImpl that keeps three providers and, on each
 * injectMembers call, assigns a value from each provider to the instance's syncApiManager,
 * dataManager and preferences fields.
 */
package air.com.musclemotion.service.sockets;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventServiceImpl_MembersInjector implements MembersInjector<EventServiceImpl> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public EventServiceImpl_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EventServiceImpl> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new EventServiceImpl_MembersInjector(
        syncApiManagerProvider, dataManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EventServiceImpl instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances share the same objects depends on
    // each provider's scope.
    instance.syncApiManager = syncApiManagerProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
