// Stand-in for the Firebase Realtime Database (not served here): only the members the app calls. A
// database URL is read over HTTP as JSON (the stand-in server serves the tables at firebase/<table>).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A location to read; the data is fetched on a background thread and delivered on the main thread. */
public class Query {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private final String url;

    Query(String url) {
        this.url = url;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        IO.execute(() -> {
            Runnable delivery;
            try {
                JsonElement data = fetch();
                delivery = () -> listener.onDataChange(new DataSnapshot(null, data));
            } catch (IOException | RuntimeException e) {
                DatabaseError error = new DatabaseError(DatabaseError.NETWORK_ERROR, String.valueOf(e));
                delivery = () -> listener.onCancelled(error);
            }
            new Handler(Looper.getMainLooper()).post(delivery);
        });
    }

    /** A missing location reads as no data. */
    private JsonElement fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}
