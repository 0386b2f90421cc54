package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheorySubSubChapterModel_MembersInjector implements MembersInjector<TheorySubSubChapterModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> setDataManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  public TheorySubSubChapterModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.setDataManagerProvider = setDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<TheorySubSubChapterModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    return new TheorySubSubChapterModel_MembersInjector(syncApiManagerProvider, setDataManagerProvider, dataManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(TheorySubSubChapterModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, setDataManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubSubChapterModel.dataManager")
  public static void injectDataManager(TheorySubSubChapterModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubSubChapterModel.apiManager")
  public static void injectApiManager(TheorySubSubChapterModel instance, TheoryApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
