package unnamed

import air.com.musclemotion.entities.more_apps.MoreApps
import air.com.musclemotion.network.api.ConfigApiManager
import io.reactivex.schedulers.Schedulers

/** Values of the app's remote configuration, fetched once and kept for the app's life. */
class RemoteConfigRepository(private val configApiManager: ConfigApiManager, private val logger: Logger) {

    private var fetched = false
    private var cachedMoreApps: MoreApps? = null

    /** The sister apps to offer; fetched on first access, null when that failed. */
    val moreApps: MoreApps?
        get() {
            if (!fetched) fetchMoreApps()
            return cachedMoreApps
        }

    /**
     * Fetches the sister apps and waits for them: the request runs on an io thread while the
     * caller waits. A failure keeps what was there and is logged.
     */
    fun fetchMoreApps() {
        fetched = true
        try {
            cachedMoreApps = configApiManager.moreApps.subscribeOn(Schedulers.io()).blockingGet()
        } catch (e: Exception) {
            logger.error(TAG, "fetchMoreApps failed", e)
        }
    }

    private companion object {
        const val TAG = "RemoteConfigRepository"
    }
}
