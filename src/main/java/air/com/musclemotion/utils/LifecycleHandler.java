/*
 * Counts started activities to detect when the app moves between foreground and background. It
 * also remembers the most recently created or started activity and the one currently resumed. The
 * platform drives these callbacks once the handler is registered with the Application. The
 * listener is optional and may be set at any time.
 */
package air.com.musclemotion.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tracks the resumed and the living activities, and tells its listener when the first activity
 * starts (foreground) and when the last one stops (background).
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    public interface AppStateListener {
        void onGoToBackground();

        void onGoToForeground();
    }

    private AppStateListener appStateListener;
    private Activity visibleActivity;
    private Activity aliveActivity;
    /**
     * Number of activities between onActivityStarted and onActivityStopped.
     */
    private int startedActivities;

    public void setAppStateListener(AppStateListener appStateListener) {
        this.appStateListener = appStateListener;
    }

    @Nullable
    public Activity getVisibleActivity() {
        return visibleActivity;
    }

    @Nullable
    public Activity getAliveActivity() {
        return aliveActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        aliveActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        aliveActivity = activity;
        // The post-increment compares the old count, so only the first start (0 becomes 1) reports
        // foreground; a second start (1 becomes 2) does not. The count rises even with no
        // listener, so later stops stay balanced.
        if (startedActivities++ == 0 && appStateListener != null) {
            appStateListener.onGoToForeground();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        visibleActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Cleared only when the paused activity is the recorded one, so a pause that arrives after
        // another activity's resume keeps the newer reference.
        if (visibleActivity == activity) {
            visibleActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Pre-decrement: with two started activities the first stop gives 1 and nothing fires; the
        // last stop gives 0 and reports background.
        if (--startedActivities == 0 && appStateListener != null) {
            appStateListener.onGoToBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (aliveActivity == activity) {
            aliveActivity = null;
        }
    }
}
