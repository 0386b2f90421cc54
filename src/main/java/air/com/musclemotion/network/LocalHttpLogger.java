/*
 * Sends each OkHttp log line to logcat at debug level under the tag OkHttp.
 */
package air.com.musclemotion.network;

import android.util.Log;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the HTTP log to logcat.
 */
public class LocalHttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(@NonNull String message) {
        Log.d("OkHttp", message);
    }
}
