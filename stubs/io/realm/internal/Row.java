// Stand-in for Realm (io.realm.internal): one stored object's place in its table.
package io.realm.internal;

import java.util.List;

public final class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public long getIndex() {
        return index;
    }

    public Table getTable() {
        return table;
    }

    /**
     * The links held by a list column of this row's object.
     */
    @SuppressWarnings("unchecked")
    public LinkView getLinkList(long columnIndex) {
        return new LinkView(table.getLinkTarget(columnIndex), (List<Object>) table.value(table.object(index), columnIndex));
    }
}
