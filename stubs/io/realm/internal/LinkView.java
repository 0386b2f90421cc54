// Stand-in for Realm (io.realm.internal): the links of one list column of a stored object, which
// back that object's RealmList.
package io.realm.internal;

import java.util.List;

public final class LinkView {

    private final Table targetTable;
    private final List<Object> links;

    LinkView(Table targetTable, List<Object> links) {
        this.targetTable = targetTable;
        this.links = links;
    }

    /**
     * Links the target table's object at that row.
     */
    public void add(long rowIndex) {
        links.add(targetTable.object(rowIndex));
    }
}
