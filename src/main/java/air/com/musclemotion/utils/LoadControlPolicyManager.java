/*
 * Lazily creates one shared instance which, each time startDefineLoadControl runs, sizes the
 * maximum buffer from the heap limit and logs the choice.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

/**
 * Chooses how much video the players buffer, from the memory this process may use.
 */
public class LoadControlPolicyManager {

    private static LoadControlPolicyManager loadControlPolicyManager;
    /**
     * Zero until startDefineLoadControl has run.
     */
    private int maxBufferMs;

    public static synchronized LoadControlPolicyManager getLoadControlPolicyManager() {
        if (loadControlPolicyManager == null) {
            loadControlPolicyManager = new LoadControlPolicyManager();
        }
        return loadControlPolicyManager;
    }

    public void startDefineLoadControl() {
        // maxMemory is in bytes, so this is the heap limit in MiB: 512 MiB picks 50,000 ms, and
        // 192 MiB picks 15,000 ms.
        final long maxMemoryMb = Runtime.getRuntime().maxMemory() / (1024 * 1024);
        maxBufferMs = maxMemoryMb >= 256 ? 50_000 : 15_000;
        Logger.d(LoadControlPolicyManager.class.getSimpleName(), "max buffer ms = " + maxBufferMs);
    }
}
