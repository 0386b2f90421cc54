// Stand-in for Realm (io.realm): the Realm library is served, but its native core does not load on
// the JVM. This keeps the objects the callers save in memory, in one store per process.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static Realm defaultInstance;
    private final Map<Class<?>, List<Object>> objects = new HashMap<>();

    public static synchronized void init(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a Realm instance");
        }
        return defaultInstance;
    }

    public void deleteAll() {
        objects.clear();
    }

    public void close() {
    }
}
