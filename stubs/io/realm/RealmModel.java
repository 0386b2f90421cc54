// Stand-in for Realm (io.realm): the marker of the classes a Realm stores.
package io.realm;

public interface RealmModel {
}
