/*
 * Injects a SkeletalActionsModel through its setters rather than direct field writes. It takes one
 * value from each of two Providers stored at construction and calls setSyncApiManager before
 * setDataManager.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkeletalActionsModel_MembersInjector implements MembersInjector<SkeletalActionsModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SkeletalActionsModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<SkeletalActionsModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SkeletalActionsModel_MembersInjector(syncApiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SkeletalActionsModel instance) {
    // A null instance fails with NullPointerException before either setter runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setSyncApiManager(syncApiManagerProvider.get());
    instance.setDataManager(dataManagerProvider.get());
  }
}
