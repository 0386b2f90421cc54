/*
 * Writes a debug log line, tagged with the class's simple name, when the observed lifecycle owner
 * reaches onStart and when it reaches onStop.
 */
package air.com.musclemotion.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import air.com.musclemotion.common.Logger;

/**
 * Logs the process moving between foreground and background.
 */
public class AppLifeCycleObserver implements DefaultLifecycleObserver {

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Logger.d(AppLifeCycleObserver.class.getSimpleName(), "app in foreground");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Logger.d(AppLifeCycleObserver.class.getSimpleName(), "app in background");
    }
}
