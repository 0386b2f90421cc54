// Stand-in for Realm (io.realm.internal): what a stored object offers Realm's own code.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    ProxyState<?> realmGet$proxyState();

    void realm$injectObjectContext(ProxyState<?> state);
}
