package air.com.musclemotion.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import air.com.musclemotion.App;
import air.com.musclemotion.App_MembersInjector;
import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.common.AppModule_ProvideBannerManagerFactory;
import air.com.musclemotion.common.AppModule_ProvideMiveTecProviderFactory;
import air.com.musclemotion.common.AppModule_ProvidesSharedPreferencesFactory;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.BaseNetModule_NetworkConnectionManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideContentApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideGsonConverterFactoryFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideOkHttpClientFactory;
import air.com.musclemotion.network.NetModule;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.ui.onboarding.IntroductionFragment;
import air.com.musclemotion.ui.splash.SplashFragment;
import air.com.musclemotion.ui.welcome.WelcomeFragment;
import air.com.musclemotion.utils.BannerManager;
import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.AppLogger;
import unnamed.LanguageUtil;
import unnamed.LoginBaseFragment;
import unnamed.SessionStore;

/**
 * Written by hand the way Dagger would generate it (no annotation processing runs in this
 * build): every binding is a scoped provider built from the module factories.
 */
public final class DaggerAppComponent implements AppComponent {

    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<PositiveExperienceProvider> positiveExperienceProvider;
    private final Provider<BannerManager> bannerManagerProvider;
    private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<AuthApiManager> authApiManagerProvider;
    private final Provider<ContentApiManager> contentApiManagerProvider;
    private final Provider<AppLogger> appLoggerProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<LanguageUtil> languageUtilProvider;
    private final Map<Class<?>, Provider<?>> bindings = new HashMap<>();

    private DaggerAppComponent(AppModule appModule, NetModule netModule) {
        sharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModule));
        positiveExperienceProvider = DoubleCheck.provider(AppModule_ProvideMiveTecProviderFactory.create(appModule, sharedPreferencesProvider));
        bannerManagerProvider = DoubleCheck.provider(AppModule_ProvideBannerManagerFactory.create(appModule, sharedPreferencesProvider));
        networkConnectionManagerProvider = DoubleCheck.provider(BaseNetModule_NetworkConnectionManagerFactory.create(netModule));
        gsonProvider = DoubleCheck.provider((Provider<Gson>) netModule::provideGson);
        gsonConverterFactoryProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonConverterFactoryFactory.create(netModule, gsonProvider));
        okHttpClientProvider = DoubleCheck.provider(BaseNetModule_ProvideOkHttpClientFactory.create(netModule, sharedPreferencesProvider));
        retrofitProvider = DoubleCheck.provider((Provider<Retrofit>) () -> netModule.provideRetrofit(
                sharedPreferencesProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get()));
        authApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideApiManagerFactory.create(netModule, retrofitProvider));
        contentApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideContentApiManagerFactory.create(netModule, gsonConverterFactoryProvider));
        appLoggerProvider = () -> App.getApp().getLogger();
        sessionStoreProvider = DoubleCheck.provider((Provider<SessionStore>) () -> new SessionStore(sharedPreferencesProvider.get()));
        languageUtilProvider = DoubleCheck.provider((Provider<LanguageUtil>) () -> new LanguageUtil(sharedPreferencesProvider.get()));
        bindings.put(SharedPreferences.class, sharedPreferencesProvider);
        bindings.put(AuthApiManager.class, authApiManagerProvider);
        bindings.put(AppLogger.class, appLoggerProvider);
        bindings.put(SessionStore.class, sessionStoreProvider);
        bindings.put(LanguageUtil.class, languageUtilProvider);
        bindings.put(Context.class, (Provider<Context>) App::getApp);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(App app) {
        App_MembersInjector.create(authApiManagerProvider, contentApiManagerProvider, sharedPreferencesProvider,
                networkConnectionManagerProvider, positiveExperienceProvider, bannerManagerProvider).injectMembers(app);
    }

    @Override
    public void injectSplashFragment(SplashFragment fragment) {
    }

    @Override
    public void injectFragment(Fragment fragment) {
        if (fragment instanceof WelcomeFragment) {
            ((WelcomeFragment) fragment).logger = appLoggerProvider.get();
        }
        if (fragment instanceof LoginBaseFragment) {
            ((LoginBaseFragment) fragment).logger = appLoggerProvider.get();
        }
        if (fragment instanceof IntroductionFragment) {
            ((IntroductionFragment) fragment).logger = appLoggerProvider.get();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T provide(Class<T> type) {
        final Provider<?> provider = bindings.get(type);
        if (provider == null) {
            throw new IllegalArgumentException("No binding for " + type.getName());
        }
        return (T) provider.get();
    }

    public static final class Builder {

        private AppModule appModule;
        private NetModule netModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (netModule == null) {
                netModule = new NetModule();
            }
            return new DaggerAppComponent(appModule, netModule);
        }
    }
}
