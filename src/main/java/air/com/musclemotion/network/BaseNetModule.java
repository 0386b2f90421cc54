/*
 * Supplies Gson conversion for Retrofit and two OkHttp interceptors that rewrite each outgoing
 * request. PreferencesInterceptor reads the token and language from SharedPreferences on every
 * call, so a change applies from the next request. ContentInterceptor marks requests as wanting
 * JSON.
 */
package air.com.musclemotion.network;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;

import dagger.Module;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings shared by the app flavours. The provides bodies live in the generated
 * BaseNetModule_*Factory classes.
 */
@Module
public abstract class BaseNetModule {

    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        // The converter reads and writes bodies with the Gson instance passed in, so that
        // instance's settings decide the JSON format.
        return GsonConverterFactory.create(gson);
    }

    /**
     * Adds the session token and the chosen language to each request of the main client.
     */
    public static class PreferencesInterceptor implements Interceptor {

        private final SharedPreferences preferences;

        public PreferencesInterceptor(BaseNetModule module, SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            final Request.Builder builder = chain.request().newBuilder();
            // Read per request rather than cached, so signing in or out takes effect without
            // rebuilding the client.
            final String token = preferences.getString("sp_token", null);
            if (!TextUtils.isEmpty(token)) {
                // header replaces any Authorization already set. A missing or empty token sends
                // the request without one; the same rule applies to the language below.
                builder.header("Authorization", token);
            }
            final String language = preferences.getString("sp_language", null);
            if (!TextUtils.isEmpty(language)) {
                builder.header("Accept-Language", language);
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * Content requests ask for JSON.
     */
    public static class ContentInterceptor implements Interceptor {

        public ContentInterceptor(BaseNetModule module) {
        }

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            // header, unlike addHeader, replaces any Accept the request already carries.
            return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
        }
    }
}
