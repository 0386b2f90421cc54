/*
 * Builds the application's object graph by hand. The constructor wires one Provider per
 * dependency, each built from a module factory, a direct constructor call or an App accessor. Most
 * providers are wrapped in DoubleCheck, so the object is created on the first get() and that same
 * instance is handed out afterwards; the logger, analytics, billing entry point and Context
 * providers are not wrapped and call through on every get(). Consumers reach the graph in two
 * ways: inject methods that fill fields of the app, fragments and download service, and
 * provide(Class), which looks a type up in the bindings map.
 */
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
import air.com.musclemotion.network.BaseNetModule_ProvideBookApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideContentApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideMuscularApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideExercisesApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideFoldersApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideGsonConverterFactoryFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideNewPopularApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideOkHttpClientFactory;
import air.com.musclemotion.network.NetModule;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.ConfigApiManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.NewPopularApiManager;
import air.com.musclemotion.network.api.SubscriptionApiManager;
import air.com.musclemotion.GoogleBilling;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment;
import air.com.musclemotion.ui.settings.more_apps.MoreAppsFragment;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.ui.collections.FoldersRepository;
import air.com.musclemotion.network.api.VideoApiManager;
import air.com.musclemotion.service.VideoDownloadingService;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.ui.onboarding.IntroductionFragment;
import air.com.musclemotion.ui.splash.SplashFragment;
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment;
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
import unnamed.AnalyticsTracker;
import unnamed.AppLogger;
import unnamed.BillingComponentEntryPoint;
import unnamed.BillingManager;
import unnamed.OfferConfigRepository;
import unnamed.OfferPreferences;
import unnamed.AppPreferences;
import unnamed.ConnectivityUtil;
import unnamed.VideoTransfer;
import unnamed.VideoDownloadReporter;
import unnamed.VideoDownloads;
import unnamed.ServiceInjector;
import unnamed.VideoPlayerFragment;
import unnamed.VideoRepository;
import unnamed.LanguageUtil;
import unnamed.RemoteConfigRepository;
import unnamed.Navigator;
import unnamed.LoginBaseFragment;
import unnamed.SessionStore;
import unnamed.VideoPreferences;

/**
 * Written by hand the way Dagger would generate it (no annotation processing runs in this
 * build): every binding is a scoped provider built from the module factories.
 */
public final class DaggerAppComponent implements AppComponent, ServiceInjector {

    /**
     * A DoubleCheck wrapper caches the first instance its factory builds, so
     * sharedPreferencesProvider hands the same preferences object to every dependent below, from
     * the HTTP client to the offer and video preferences.
     */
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
    /**
     * Not cached: each get() calls App.getApp().getLogger() again, so whatever that accessor
     * returns at call time is used.
     */
    private final Provider<AppLogger> appLoggerProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<LanguageUtil> languageUtilProvider;
    private final Provider<NewPopularApiManager> newPopularApiManagerProvider;
    private final Provider<SubscriptionApiManager> subscriptionApiManagerProvider;
    private final Provider<BillingManager> billingManagerProvider;
    private final Provider<OfferPreferences> offerPreferencesProvider;
    private final Provider<OfferConfigRepository> offerConfigRepositoryProvider;
    private final Provider<MuscularApiManager> muscularApiManagerProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<ConfigApiManager> configApiManagerProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<BookApiManager> bookApiManagerProvider;
    private final Provider<VideoApiManager> videoApiManagerProvider;
    private final Provider<VideoRepository> videoRepositoryProvider;
    private final Provider<VideoTransfer> videoTransferProvider;
    private final Provider<VideoDownloadReporter> videoDownloadReporterProvider;
    private final Provider<VideoDownloads> videoDownloadsProvider;
    private final Provider<ExercisesApiManager> exercisesApiManagerProvider;
    private final Provider<ConnectivityUtil> connectivityUtilProvider;
    private final Provider<TheoryApiManager> theoryApiManagerProvider;
    private final Provider<VideoPreferences> videoPreferencesProvider;
    /**
     * Also uncached, reading App.getApp().getAnalytics() on every get().
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<FoldersApiManager> foldersApiManagerProvider;
    private final Provider<FoldersRepository> foldersRepositoryProvider;
    /**
     * Keyed by exact Class, so provide finds only the types put here; a subclass or supertype of a
     * registered class gets no match. Providers used only as dependencies or by the inject
     * methods, such as Retrofit, OkHttpClient, Gson or BannerManager, are not in the map.
     */
    private final Map<Class<?>, Provider<?>> bindings = new HashMap<>();

    /**
     * Creates the providers, not the objects they give, except where get() is called during
     * construction below. That call runs factories at once, so every provider such a factory reads
     * is assigned before it.
     */
    private DaggerAppComponent(AppModule appModule, NetModule netModule) {
        sharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModule));
        // The positive-experience provider and the banner manager both receive the same cached
        // preferences provider.
        positiveExperienceProvider = DoubleCheck.provider(AppModule_ProvideMiveTecProviderFactory.create(appModule, sharedPreferencesProvider));
        bannerManagerProvider = DoubleCheck.provider(AppModule_ProvideBannerManagerFactory.create(appModule, sharedPreferencesProvider));
        networkConnectionManagerProvider = DoubleCheck.provider(BaseNetModule_NetworkConnectionManagerFactory.create(netModule));
        // Gson has no module factory here, so the module method is wrapped in a Provider by method
        // reference and cached like the rest.
        gsonProvider = DoubleCheck.provider((Provider<Gson>) netModule::provideGson);
        gsonConverterFactoryProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonConverterFactoryFactory.create(netModule, gsonProvider));
        okHttpClientProvider = DoubleCheck.provider(BaseNetModule_ProvideOkHttpClientFactory.create(netModule, sharedPreferencesProvider));
        // Retrofit pulls the preferences, HTTP client and converter factory when it is first asked
        // for. All three are cached, so the single Retrofit instance, and every API manager built
        // from it, shares one client and one converter.
        retrofitProvider = DoubleCheck.provider((Provider<Retrofit>) () -> netModule.provideRetrofit(
                sharedPreferencesProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get()));
        authApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideApiManagerFactory.create(netModule, retrofitProvider));
        // Unlike the other API managers, the content manager is built from the converter factory
        // rather than from the shared Retrofit instance.
        contentApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideContentApiManagerFactory.create(netModule, gsonConverterFactoryProvider));
        appLoggerProvider = () -> App.getApp().getLogger();
        sessionStoreProvider = DoubleCheck.provider((Provider<SessionStore>) () -> new SessionStore(sharedPreferencesProvider.get()));
        languageUtilProvider = DoubleCheck.provider((Provider<LanguageUtil>) () -> new LanguageUtil(sharedPreferencesProvider.get()));
        newPopularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideNewPopularApiManagerFactory.create(netModule, retrofitProvider));
        bookApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideBookApiManagerFactory.create(netModule, retrofitProvider));
        theoryApiManagerProvider = DoubleCheck.provider((Provider<TheoryApiManager>) () -> new TheoryApiManager(retrofitProvider.get()));
        videoPreferencesProvider = DoubleCheck.provider((Provider<VideoPreferences>) () -> new VideoPreferences(sharedPreferencesProvider.get()));
        analyticsTrackerProvider = () -> App.getApp().getAnalytics();
        bindings.put(SharedPreferences.class, sharedPreferencesProvider);
        bindings.put(AuthApiManager.class, authApiManagerProvider);
        bindings.put(AppLogger.class, appLoggerProvider);
        bindings.put(SessionStore.class, sessionStoreProvider);
        bindings.put(LanguageUtil.class, languageUtilProvider);
        bindings.put(NewPopularApiManager.class, newPopularApiManagerProvider);
        subscriptionApiManagerProvider = DoubleCheck.provider((Provider<SubscriptionApiManager>) () -> new SubscriptionApiManager(retrofitProvider.get()));
        // BillingManager receives the logger once, at creation. It keeps the logger App returned
        // at that moment, even though appLoggerProvider itself is uncached.
        billingManagerProvider = DoubleCheck.provider((Provider<BillingManager>) () -> new BillingManager(appLoggerProvider.get()));
        offerPreferencesProvider = DoubleCheck.provider((Provider<OfferPreferences>) () -> new OfferPreferences(sharedPreferencesProvider.get()));
        // Built during construction by the eager get() below, so the preferences and
        // App.getApp().getLogger() must already work when build() runs. Later provide calls return
        // that same instance.
        offerConfigRepositoryProvider = DoubleCheck.provider((Provider<OfferConfigRepository>) () -> new OfferConfigRepository(
                sharedPreferencesProvider.get(), appLoggerProvider.get()));
        bindings.put(SubscriptionApiManager.class, subscriptionApiManagerProvider);
        bindings.put(BillingManager.class, billingManagerProvider);
        bindings.put(OfferPreferences.class, offerPreferencesProvider);
        bindings.put(OfferConfigRepository.class, offerConfigRepositoryProvider);
        // The bound value is a method reference to GoogleBilling.getInstance, so
        // BillingComponentEntryPoint must be a single-method interface that getInstance's
        // signature fits. This provider is not cached, and the entry point calls getInstance each
        // time it is used.
        bindings.put(BillingComponentEntryPoint.class, (Provider<BillingComponentEntryPoint>) () -> GoogleBilling::getInstance);
        // The one-time offer config is fetched as the app starts, as a remote config would be.
        offerConfigRepositoryProvider.get();
        muscularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideMuscularApiManagerFactory.create(netModule, retrofitProvider));
        bindings.put(MuscularApiManager.class, muscularApiManagerProvider);
        // AppPreferences takes the cached LanguageUtil as well as the preferences, so it shares
        // the instance that provide(LanguageUtil.class) returns.
        appPreferencesProvider = DoubleCheck.provider((Provider<AppPreferences>) () -> new AppPreferences(
                sharedPreferencesProvider.get(), languageUtilProvider.get()));
        configApiManagerProvider = DoubleCheck.provider((Provider<ConfigApiManager>) () -> new ConfigApiManager(retrofitProvider.get()));
        // Remote config goes through ConfigApiManager, which is built from the shared Retrofit but
        // is not registered in bindings, so the component exposes it only through this repository.
        remoteConfigRepositoryProvider = DoubleCheck.provider((Provider<RemoteConfigRepository>) () -> new RemoteConfigRepository(
                configApiManagerProvider.get(), appLoggerProvider.get()));
        bindings.put(AppPreferences.class, appPreferencesProvider);
        bindings.put(RemoteConfigRepository.class, remoteConfigRepositoryProvider);
        bindings.put(BookApiManager.class, bookApiManagerProvider);
        videoApiManagerProvider = DoubleCheck.provider((Provider<VideoApiManager>) () -> new VideoApiManager(retrofitProvider.get()));
        // The video repository combines the video API manager and the preferences; like
        // ConfigApiManager, VideoApiManager is left out of bindings.
        videoRepositoryProvider = DoubleCheck.provider((Provider<VideoRepository>) () -> new VideoRepository(
                videoApiManagerProvider.get(), sharedPreferencesProvider.get()));
        // VideoTransfer is built by its no-argument constructor. Within this component, it and the
        // download reporter are handed out only to the download service.
        videoTransferProvider = DoubleCheck.provider((Provider<VideoTransfer>) VideoTransfer::new);
        videoDownloadReporterProvider = DoubleCheck.provider((Provider<VideoDownloadReporter>) () -> new VideoDownloadReporter(App.getApp(), appLoggerProvider.get()));
        // Cached, so the player fragments, the download service and provide callers all work on
        // one shared VideoDownloads object.
        videoDownloadsProvider = DoubleCheck.provider((Provider<VideoDownloads>) () -> new VideoDownloads(App.getApp()));
        bindings.put(VideoRepository.class, videoRepositoryProvider);
        bindings.put(VideoDownloads.class, videoDownloadsProvider);
        exercisesApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideExercisesApiManagerFactory.create(netModule, retrofitProvider));
        connectivityUtilProvider = DoubleCheck.provider((Provider<ConnectivityUtil>) () -> new ConnectivityUtil(App.getApp()));
        bindings.put(ExercisesApiManager.class, exercisesApiManagerProvider);
        bindings.put(TheoryApiManager.class, theoryApiManagerProvider);
        bindings.put(VideoPreferences.class, videoPreferencesProvider);
        foldersApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFoldersApiManagerFactory.create(netModule, retrofitProvider));
        // FoldersApiManager stays private to the graph; provide exposes the FoldersRepository
        // built on it.
        foldersRepositoryProvider = DoubleCheck.provider((Provider<FoldersRepository>) () -> new FoldersRepository(foldersApiManagerProvider.get()));
        bindings.put(FoldersRepository.class, foldersRepositoryProvider);
        bindings.put(ConnectivityUtil.class, connectivityUtilProvider);
        // Resolves to App.getApp() on every get(), so provide(Context.class) returns what that
        // accessor gives at call time.
        bindings.put(Context.class, (Provider<Context>) App::getApp);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(App app) {
        // Hands six cached providers to the App members injector, so whatever the app receives
        // from them is the same instance the rest of the graph uses.
        App_MembersInjector.create(authApiManagerProvider, contentApiManagerProvider, sharedPreferencesProvider,
                networkConnectionManagerProvider, positiveExperienceProvider, bannerManagerProvider).injectMembers(app);
    }

    @Override
    public void injectSplashFragment(SplashFragment fragment) {
    }

    /**
     * The checks are independent ifs, not an else-if chain, so a fragment matching several types
     * gets every matching field. A fragment of none of these types is left untouched, without
     * error.
     */
    @Override
    public void injectFragment(Fragment fragment) {
        if (fragment instanceof WelcomeFragment) {
            ((WelcomeFragment) fragment).logger = appLoggerProvider.get();
        }
        // The billingClient field gets the cached BillingManager, the same instance
        // provide(BillingManager.class) returns.
        if (fragment instanceof OneTimeOfferFragment) {
            ((OneTimeOfferFragment) fragment).logger = appLoggerProvider.get();
            ((OneTimeOfferFragment) fragment).billingClient = billingManagerProvider.get();
        }
        if (fragment instanceof ProfileAndSettingsFragment) {
            ((ProfileAndSettingsFragment) fragment).logger = appLoggerProvider.get();
        }
        if (fragment instanceof MoreAppsFragment) {
            ((MoreAppsFragment) fragment).logger = appLoggerProvider.get();
        }
        // The player fragment shares the cached repository and downloads objects with the download
        // service and with provide callers.
        if (fragment instanceof VideoPlayerFragment) {
            ((VideoPlayerFragment) fragment).repository = videoRepositoryProvider.get();
            ((VideoPlayerFragment) fragment).downloads = videoDownloadsProvider.get();
        }
        if (fragment instanceof ExerciseDetailsFragment) {
            ((ExerciseDetailsFragment) fragment).connectivityUtil = connectivityUtilProvider.get();
        }
        // Navigator is not cached: each injection creates a new one, bound to this fragment.
        if (fragment instanceof SubCategoriesFragment) {
            ((SubCategoriesFragment) fragment).analyticsTracker = analyticsTrackerProvider.get();
            ((SubCategoriesFragment) fragment).navigator = new Navigator(fragment);
        }
        // The instanceof check matches subclasses too, so every login screen extending
        // LoginBaseFragment gets the logger here.
        if (fragment instanceof LoginBaseFragment) {
            ((LoginBaseFragment) fragment).logger = appLoggerProvider.get();
        }
        if (fragment instanceof IntroductionFragment) {
            ((IntroductionFragment) fragment).logger = appLoggerProvider.get();
        }
    }

    /**
     * Sets the service's three fields from cached providers. The transfer and reporter are created
     * at the first service injection and reused for later service instances.
     */
    @Override
    public void inject(VideoDownloadingService service) {
        service.videoTransfer = videoTransferProvider.get();
        service.videoDownloadReporter = videoDownloadReporterProvider.get();
        service.videoDownloads = videoDownloadsProvider.get();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T provide(Class<T> type) {
        // For example, provide(SessionStore.class) builds a SessionStore from the shared
        // preferences on the first call and returns that same object on later calls, while
        // provide(Retrofit.class) finds no entry and throws IllegalArgumentException naming
        // retrofit2.Retrofit.
        final Provider<?> provider = bindings.get(type);
        if (provider == null) {
            throw new IllegalArgumentException("No binding for " + type.getName());
        }
        // The unchecked cast relies on every put pairing a class with a provider of that class or
        // a subtype of it.
        return (T) provider.get();
    }

    /**
     * Collects the modules before the component is built. Both setters reject null with a
     * NullPointerException and return the builder for chaining.
     */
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

        /**
         * AppModule is required, and leaving it unset fails with an IllegalStateException; a
         * missing NetModule defaults to a new instance. The constructor then creates every
         * provider and builds the offer-config repository right away.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (netModule == null) {
                netModule = new NetModule();
            }
            return new DaggerAppComponent(appModule, netModule);
        }
    }
}
