package air.com.musclemotion.network;

import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import java.io.IOException;

import air.com.musclemotion.App;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the server chosen in the "sp_server" preference at the time of the call,
 * so a server picked in the server settings applies without a restart.
 */
public class HostSelectionInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        final HttpUrl server = HttpUrl.parse(PreferenceManager.getDefaultSharedPreferences(App.getApp())
                .getString("sp_server", NetworkConstants.getDefaultServerUrl()));
        if (server != null) {
            final HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
