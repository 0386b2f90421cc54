package air.com.musclemotion.service;

import unnamed.BaseService;
import unnamed.DependencyA;
import unnamed.DependencyB;
import unnamed.DependencyC;
import unnamed.ServiceInjector;
import unnamed.lw7;
import unnamed.yi3;

public final class VideoDownloadingService extends BaseService implements yi3 {

    /**
     * Volatile for the double-checked creation in g(). That creation locks on
     * componentManagerLock, not on this.
     */
    public volatile lw7 componentManager;

    public DependencyA dependencyA;

    public DependencyB dependencyB;

    public DependencyC dependencyC;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object g() {
        // Lazily creates the component manager under a lock
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new lw7(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final void onCreate() {
        // Injects the fields once, before the service starts
        if (!injected) {
            // The flag is set before injecting, so later onCreate calls skip injection. Fields are
            // filled before super.onCreate() runs.
            injected = true;
            ((ServiceInjector) g()).inject(this);
        }
        super.onCreate();
    }

}
