package app;

import air.com.musclemotion.App;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.io.File;

/**
 * Wipes the local data of a session that has ended: the stored objects and the cached files.
 */
public final class ClearDataHelper {

    public static final ObservableOnSubscribe<Object> CLEAR_DATA = emitter -> {
        final Realm realm = RealmHelper.get().getRealm();
        realm.deleteAll();
        RealmHelper.get().closeRealm(realm);
        deleteChildren(App.getApp().getCacheDir());
        emitter.onComplete();
    };

    private ClearDataHelper() {
    }

    private static void deleteChildren(File dir) {
        final File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteChildren(file);
                file.delete();
            }
        }
    }
}
