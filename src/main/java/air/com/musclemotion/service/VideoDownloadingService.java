package air.com.musclemotion.service;

import unnamed.BaseService;
import unnamed.ComponentSupplier;
import unnamed.ServiceComponentHolder;
import unnamed.ServiceInjector;
import unnamed.VideoDownloadReporter;
import unnamed.VideoDownloads;
import unnamed.VideoTransfer;

public final class VideoDownloadingService extends BaseService implements ComponentSupplier {

    /**
     * Volatile for the double-checked creation in generatedComponent(). That creation locks on
     * componentManagerLock, not on this.
     */
    public volatile ServiceComponentHolder componentManager;

    public VideoTransfer videoTransfer;

    public VideoDownloadReporter videoDownloadReporter;

    public VideoDownloads videoDownloads;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager under a lock
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injects the fields once, before the service starts
        if (!injected) {
            // The flag is set before injecting, so later onCreate calls skip injection. Fields are
            // filled before super.onCreate() runs.
            injected = true;
            ((ServiceInjector) generatedComponent()).inject(this);
        }
        super.onCreate();
    }

}
