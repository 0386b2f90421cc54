// Stand-in for Realm (io.realm): where a stored object lives, its Realm and its row.
package io.realm;

import io.realm.internal.Row;

public final class ProxyState<E> {

    private final BaseRealm realm;
    private final Row row;

    public ProxyState(BaseRealm realm, Row row) {
        this.realm = realm;
        this.row = row;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }
}
