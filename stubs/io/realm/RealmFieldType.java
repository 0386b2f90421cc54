// Stand-in for Realm (io.realm): the column types of stored fields.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, FLOAT, DOUBLE, DATE, OBJECT, LIST
}
