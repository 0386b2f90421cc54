/*
 * Application object for the whole process. onCreate stores the static instance, switches
 * resources to English when multi-language support is off, builds the Dagger component and injects
 * the API managers and preferences, then starts the launch-time helpers and lifecycle tracking.
 * The static logging helpers reach Firebase through the stored instance, so they need onCreate to
 * have run first. On each return to the foreground, getUserStatus fetches the user.
 * processCheckPaid then logs out a user whose stored premium flag is set but whom the server
 * reports as unpaid, sends them to LoginActivity and clears session data. All background
 * subscriptions go into one CompositeDisposable.
 */
package air.com.musclemotion;

import app.ClearDataHelper;
import app.ErrorConsumer;
import shared.util.bundle.helpers.BundleHelpers;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.di.DaggerAppComponent;
import air.com.musclemotion.entities.DataFromServerPrecacheBase;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.model.DrawerModel;
import air.com.musclemotion.network.NetModule;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.AppLifeCycleObserver;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.AppsFlyerHelper;
import air.com.musclemotion.utils.BannerManager;
import air.com.musclemotion.utils.LifecycleHandler;
import air.com.musclemotion.utils.LoadControlPolicyManager;
import air.com.musclemotion.utils.SurfaceDataManager;
import air.com.musclemotion.view.activities.LoginActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Response;
import unnamed.AnalyticsTracker;
import unnamed.AppLogger;
import unnamed.ComponentSupplier;
import unnamed.RealtimeDataSource;

/**
 * Implements ComponentSupplier by handing out the same Dagger AppComponent that getAppComponent
 * returns.
 */
public class App extends MultiDexApplication implements ComponentSupplier {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned as the first step after super.onCreate, so getApp and every static helper that goes
     * through it see null before that point.
     */
    private static App app;
    /**
     * Keeps the server in step with the store subscription; set in onCreate.
     */
    public static DataFromServerPrecacheBase dataFromServerPrecache;
    @Inject
    public AuthApiManager authApiManager;
    @Inject
    public ContentApiManager contentApiManager;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public NetworkConnectionManager networkConnectionManager;
    @Inject
    public PositiveExperienceProvider miveTecProvider;
    @Inject
    public BannerManager bannerManager;
    private AppComponent appComponent;
    private FirebaseAnalytics mFirebaseAnalytics;
    private LifecycleHandler lifecycleHandler;
    /**
     * Collects the subscriptions started by clearData, by the logout in processCheckPaid and by
     * getUserStatus.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Captured before any English override is applied, so it keeps the system language even when
     * the app's resources are forced to English.
     */
    private String defaultDeviceLanguage;
    private final AppLogger logger = new AppLogger();
    /**
     * Both this field and realtimeDataSource are created on the first call to their getter and
     * reused after that.
     */
    private AnalyticsTracker analytics;
    private RealtimeDataSource realtimeDataSource;

    /**
     * Session preferences are cleared at once on the calling thread. The rest of the wipe runs
     * ClearDataHelper.CLEAR_DATA on the io scheduler, subscribed without callbacks.
     */
    public void clearData() {
        DrawerModel.clearSessionPreferences(preferences);
        final Disposable disposable = Observable.create(ClearDataHelper.CLEAR_DATA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        compositeSubscription.add(disposable);
    }

    public static App getApp() {
        return app;
    }

    /**
     * Reads the device language first, then applies English only when
     * AppUtils.canUseMultiLanguages is false. For example, on a German device
     * defaultDeviceLanguage stays "de" while Locale.getDefault and the app's resources become
     * "en".
     */
    private void initDefaultLanguage() {
        defaultDeviceLanguage = Locale.getDefault().getLanguage();
        if (!AppUtils.canUseMultiLanguages()) {
            final Resources res = app.getResources();
            final Locale locale = new Locale("en");
            Locale.setDefault(locale);
            final Configuration config = new Configuration();
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }

    /**
     * Facebook analytics
     *
     * @param eventName   log name event for facebook
     * @param logBundle   bundle for facebook
     * @param activity    not used
     */
    public static void logFacebookAnalytics(final String eventName, final Bundle logBundle, final Activity activity) {
        AppEventsLogger logger = AppEventsLogger.newLogger(App.getApp());
        logger.logEvent(eventName, logBundle);
    }

    /**
     * Wraps the single key/value pair into a Bundle and hands off to the Bundle overload.
     */
    public static void logFirebaseAnalytics(final String eventName, final String keyName, final String keyValue,
                                            final Activity activity, final String screenName, final String screenClass) {
        logFirebaseAnalytics(eventName, BundleHelpers.newBundleWithString(keyName, keyValue), activity, screenName, screenClass);
    }

    /**
     * Sets the current screen on the given activity before logging the event, and writes both
     * names to the debug log.
     */
    public static void logFirebaseAnalytics(final String eventName, final Bundle logBundle, final Activity activity,
                                            final String screenName, final String screenClass) {
        Logger.d("FirebaseAnalytics(App.class)", "event = " + eventName + "  screenName = " + screenName);
        App.getApp().mFirebaseAnalytics.setCurrentScreen(activity, screenName, screenClass);
        logFirebaseAnalyticsEvent(eventName, logBundle);
    }

    public static void logFirebaseAnalyticsEvent(final String eventName, final Bundle logBundle) {
        App.getApp().mFirebaseAnalytics.logEvent(eventName, logBundle);
    }

    /**
     * Every screen launch is logged as event mm_screen_view, with item_id and the screen name both
     * set to screenName and reference passed as the screen class.
     */
    public static void logScreenLaunch(final Activity activity, final String screenName, final String reference) {
        Logger.d("FirebaseAnalytics(App.class)", "simple change screen name:   screenName = " + screenName);
        App.logFirebaseAnalytics(
                "mm_screen_view",
                "item_id",
                screenName,
                activity,
                screenName,
                reference
        );
    }

    /**
     * Records the throwable and mirrors it to the local log as a warning. If the Crashlytics call
     * itself throws, an IllegalStateException is dropped without a trace and any other failure is
     * logged as a warning.
     */
    public static void logToCrashlytics(final Throwable throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            Logger.w(App.class.getSimpleName(), "send crash to crashlytics: ", throwable);
        } catch (final Throwable e) {
            if (!(e instanceof IllegalStateException)) {
                Logger.w(App.class.getSimpleName(), "Cannot log to Crashlytics", e);
            }
        }
    }

    private void initLeakCanary() {
    }

    /**
     * Acts only when three things hold: the stored premium flag is true, the request succeeded and
     * the body reports not paid. The user is then sent to LoginActivity on a cleared task, and if
     * a token is stored the server session is also logged out. Any exception thrown on the way,
     * including one from a missing body, is logged and goes no further.
     */
    private void processCheckPaid(@Nullable final Response<LoginResponse> response) {
        if (response != null) {
            try {
                final String token = preferences.getString("sp_token", null);
                if (preferences.getBoolean("sp_premium", false) && response.isSuccessful() && !response.body().isPaid()) {
                    // Prefers the visible activity and falls back to any alive one. With neither,
                    // no redirect happens, but the logout below still runs.
                    Activity currentActivity = lifecycleHandler.getVisibleActivity();
                    if (currentActivity == null) {
                        currentActivity = lifecycleHandler.getAliveActivity();
                    }
                    if (currentActivity != null && !(currentActivity instanceof LoginActivity)) {
                        final Intent intent = new Intent(this, LoginActivity.class);
                        // NEW_TASK is needed to start an activity from the Application context,
                        // and CLEAR_TASK drops the existing back stack before LoginActivity opens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        currentActivity.finish();
                    }
                    // Guests have no token, so there is no server session to end.
                    if (!TextUtils.isEmpty(token)) {
                        final Disposable disposable = authApiManager.logOut()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    clearData();
                                    Logger.i(App.class.getSimpleName(), "logout");
                                }, this::handleError);
                        compositeSubscription.add(disposable);

                    }
                }
            } catch (final Throwable e) {
                Logger.e(App.class.getSimpleName(), "processCheckPaid", e);
            }
        }
    }

    /**
     * Clears local session data before logging, so any error routed here ends the local session.
     */
    public void handleError(final Throwable e) {
        clearData();
        Logger.e(App.class.getSimpleName(), "BaseError", e);
    }

    /**
     * Uses the external cache when it exists and is writable, and otherwise the internal cache.
     * mkdirs runs only when the writable external path does not exist yet.
     */
    @NonNull
    public File createCacheDir() {
        final File cacheDir;
        final File dir = getExternalCacheDir();
        if (dir != null && dir.canWrite()) {
            cacheDir = dir;
            if (!dir.exists()) {
                cacheDir.mkdirs();
            }
        } else {
            cacheDir = getCacheDir();
        }
        return cacheDir;
    }

    /**
     * The app log the newer screens write to.
     */
    public AppLogger getLogger() {
        return logger;
    }

    /**
     * Product analytics (Mixpanel events).
     */
    public AnalyticsTracker getAnalytics() {
        // Builds the Mixpanel instance from the mixpanel_token string resource on the first call.
        if (analytics == null) {
            analytics = new AnalyticsTracker(MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token), false));
        }
        return analytics;
    }

    /**
     * The settings read from the app's realtime data.
     */
    public RealtimeDataSource getRealtimeDataSource() {
        if (realtimeDataSource == null) {
            realtimeDataSource = new RealtimeDataSource(this);
        }
        return realtimeDataSource;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @NonNull
    @Override
    public Object generatedComponent() {
        return appComponent;
    }

    public AuthApiManager getAuthApiManager() {
        return authApiManager;
    }

    public BannerManager getBannerManager() {
        return bannerManager;
    }

    public ContentApiManager getContentApiManager() {
        return contentApiManager;
    }

    public String getDefaultDeviceLanguage() {
        return defaultDeviceLanguage;
    }

    public LifecycleHandler getLifecycleHandler() {
        return lifecycleHandler;
    }

    public NetworkConnectionManager getNetworkConnectionManager() {
        return networkConnectionManager;
    }

    public PositiveExperienceProvider getMiveTecProvider() {
        return miveTecProvider;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Skipped for guests; the response goes to processCheckPaid. Named getUserStatus rather than
     * getUser, which the framework's ContextWrapper already declares (as a hidden method).
     */
    public void getUserStatus() {
        // The empty-string default makes a missing token count the same as an empty one, matching
        // isGuest, so guests skip the network call.
        if (!TextUtils.isEmpty(preferences.getString("sp_token", ""))) {
            final Disposable disposable = authApiManager.getUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::processCheckPaid, new ErrorConsumer(this));
            compositeSubscription.add(disposable);
        }
    }

    /**
     * True when no token is stored or the stored token is empty.
     */
    public boolean isGuest() {
        return TextUtils.isEmpty(preferences.getString("sp_token", null));
    }

    /**
     * Whether the server holds an active store subscription for this user.
     */
    public boolean isAndroidSubscriptionPurchased() {
        return preferences.getBoolean("sp_android_subscription", false);
    }

    /**
     * processCheckPaid reads this same stored flag to spot a paid user whom the server now reports
     * as unpaid.
     */
    public boolean isPremium() {
        return preferences.getBoolean("sp_premium", false);
    }

    /**
     * Order matters: the static instance must exist before the language setup, and injection must
     * finish before the foreground listener can call getUserStatus.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        initDefaultLanguage();
        // Must be set before any static logFirebase helper runs, since they read this field
        // through getApp.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        RealmHelper.init();
        appComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(app))
                .netModule(new NetModule())
                .build();

        // Fills the @Inject fields. The precache object created next receives the same component.
        appComponent.inject(app);
        dataFromServerPrecache = new DataFromServerPrecacheBase(appComponent);
        // The returned instance is discarded; the call only makes sure the singleton exists.
        SurfaceDataManager.getSurfaceDataManager();
        LoadControlPolicyManager.getLoadControlPolicyManager().startDefineLoadControl();
        // checkForInit runs before trackLaunch so the launch is tracked on a helper that has been
        // through its init check.
        AppsFlyerHelper.getAppsFlyerHelper().checkForInit();
        AppsFlyerHelper.getAppsFlyerHelper().trackLaunch(this);
        final LifecycleObserver observer = new AppLifeCycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        // The handler is assigned inside the registration call so it exists before the listener is
        // attached. processCheckPaid later reads its visible and alive activities.
        registerActivityLifecycleCallbacks(lifecycleHandler = new LifecycleHandler());
        lifecycleHandler.setAppStateListener(new LifecycleHandler.AppStateListener() {
            @Override
            public void onGoToBackground() {
            }

            @Override
            public void onGoToForeground() {
                // Every return to the foreground re-checks the user's paid status with the server.
                getUserStatus();
            }
        });
    }

    /**
     * Null or empty messages are ignored. The toast uses the application context with LENGTH_LONG.
     */
    public void showToast(@Nullable final CharSequence message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(app, message, Toast.LENGTH_LONG).show();
        }
    }
}
