package air.com.musclemotion;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;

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
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AuthApiManager> authApiManagerProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<PositiveExperienceProvider> miveTecProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  public App_MembersInjector(Provider<AuthApiManager> authApiManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<PositiveExperienceProvider> miveTecProvider,
      Provider<BannerManager> bannerManagerProvider) {
    this.authApiManagerProvider = authApiManagerProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.miveTecProvider = miveTecProvider;
    this.bannerManagerProvider = bannerManagerProvider;
  }

  public static MembersInjector<App> create(Provider<AuthApiManager> authApiManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<PositiveExperienceProvider> miveTecProvider,
      Provider<BannerManager> bannerManagerProvider) {  
    return new App_MembersInjector(authApiManagerProvider, contentApiManagerProvider, preferencesProvider, networkConnectionManagerProvider, miveTecProvider, bannerManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectAuthApiManager(instance, authApiManagerProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    injectMiveTecProvider(instance, miveTecProvider.get());
    injectBannerManager(instance, bannerManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.App.authApiManager")
  public static void injectAuthApiManager(App instance, AuthApiManager authApiManager) {
    instance.authApiManager = authApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.contentApiManager")
  public static void injectContentApiManager(App instance, ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.preferences")
  public static void injectPreferences(App instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.networkConnectionManager")
  public static void injectNetworkConnectionManager(App instance,
      NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.miveTecProvider")
  public static void injectMiveTecProvider(App instance,
      PositiveExperienceProvider miveTecProvider) {
    instance.miveTecProvider = miveTecProvider;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.bannerManager")
  public static void injectBannerManager(App instance, BannerManager bannerManager) {
    instance.bannerManager = bannerManager;
  }
}
