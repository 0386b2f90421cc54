package air.com.musclemotion.network;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This app's network module: the Gson and the Retrofit instance the API managers are built on.
 */
@Module
public class NetModule extends BaseNetModule {

    public Gson provideGson() {
        return new Gson();
    }

    /**
     * Base URL from the "sp_server" preference, falling back to the default server.
     */
    public Retrofit provideRetrofit(SharedPreferences preferences, OkHttpClient client, GsonConverterFactory converterFactory) {
        return new Retrofit.Builder().client(client)
                .baseUrl(preferences.getString("sp_server", NetworkConstants.getDefaultServerUrl()))
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
