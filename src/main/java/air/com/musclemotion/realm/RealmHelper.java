/*
 * Sets up Realm once through init, which must run before get; until then get returns null.
 * getRealm opens the default instance, and closeRealm closes one, ignoring null.
 */
package air.com.musclemotion.realm;

import air.com.musclemotion.App;

import io.realm.Realm;

public class RealmHelper {

    private static RealmHelper realmHelper;

    public static void init() {
        Realm.init(App.getApp());
        realmHelper = new RealmHelper();
    }

    public static RealmHelper get() {
        return realmHelper;
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public void closeRealm(Realm realm) {
        if (realm != null) {
            realm.close();
        }
    }
}
