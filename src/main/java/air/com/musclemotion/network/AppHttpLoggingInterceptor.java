/*
 * Wraps OkHttp's HttpLoggingInterceptor so requests and responses are logged through the supplied
 * Logger. setLevel chooses how much is logged and returns this for chaining.
 */
package air.com.musclemotion.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HTTP logging through the app's own logger.
 */
public class AppHttpLoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate;

    public AppHttpLoggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        delegate = new HttpLoggingInterceptor(logger);
    }

    public AppHttpLoggingInterceptor setLevel(HttpLoggingInterceptor.Level level) {
        delegate.setLevel(level);
        return this;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The wrapped interceptor both logs and calls the rest of the chain.
        return delegate.intercept(chain);
    }
}
