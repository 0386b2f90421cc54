// Stand-in for Realm (io.realm): the base of stored classes. Once stored, an object knows its
// Realm and row, as Realm's generated proxies do.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel, RealmObjectProxy {

    private transient ProxyState<RealmObject> proxyState;

    @Override
    public ProxyState<RealmObject> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realm$injectObjectContext(ProxyState<?> state) {
        proxyState = (ProxyState<RealmObject>) state;
    }
}
