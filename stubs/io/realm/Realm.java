// Stand-in for Realm (io.realm): the Realm library is served, but its native core does not load on
// the JVM. This keeps the objects the callers save in memory, in one store per process.
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm extends BaseRealm {

    private static Realm defaultInstance;
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private boolean inTransaction;

    private Realm(String path) {
        super(path);
    }

    public static synchronized void init(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new Realm(new File(context.getFilesDir(), "default.realm").getPath());
        }
    }

    /**
     * Each call opens the instance once more; it stays valid until every open is matched by a close.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a Realm instance");
        }
        defaultInstance.open();
        return defaultInstance;
    }

    public synchronized void deleteAll() {
        for (Table table : tables.values()) {
            table.clear();
        }
    }

    public synchronized void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
    }

    /**
     * The store is shared, so every committed object is already seen; refreshing only checks that
     * no write transaction is open.
     */
    public synchronized void refresh() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    /**
     * Stores the object (an object with the same primary key is replaced) and returns it, now
     * managed by this Realm.
     */
    public synchronized <E extends RealmModel> E copyToRealm(E object) {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        table(object.getClass()).add(this, object);
        return object;
    }

    public synchronized <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(table(clazz).objects(clazz));
    }

    /**
     * The table of the class, created on first use (its link columns create their target tables).
     */
    public synchronized Table table(Class<?> clazz) {
        Table table = tables.get(clazz);
        if (table == null) {
            table = new Table(this, clazz);
            tables.put(clazz, table);
        }
        return table;
    }
}
