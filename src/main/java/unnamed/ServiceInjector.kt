package unnamed

import air.com.musclemotion.service.VideoDownloadingService

/** Sets a service's injected fields from the app component. */
interface ServiceInjector {
    fun inject(service: VideoDownloadingService)
}
