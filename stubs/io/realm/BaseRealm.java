// Stand-in for Realm (io.realm): the part of an open Realm instance its objects reach back to.
package io.realm;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {

    private final String path;
    private int openCount;

    BaseRealm(String path) {
        this.path = path;
    }

    synchronized void open() {
        openCount++;
    }

    /**
     * Matches one open; the last close leaves the instance closed until it is opened again.
     */
    @Override
    public synchronized void close() {
        if (openCount > 0) {
            openCount--;
        }
    }

    public synchronized boolean isClosed() {
        return openCount == 0;
    }

    /**
     * Throws when the instance has been closed.
     */
    public void checkIfValid() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public String getPath() {
        return path;
    }
}
