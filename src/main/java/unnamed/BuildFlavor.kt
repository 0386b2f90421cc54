package unnamed

import air.com.musclemotion.BuildConfig

/** Which store this build is for. */
object BuildFlavor {
    /** The Google Play (GMS) build. */
    @JvmStatic
    val isGms: Boolean
        get() = BuildConfig.BUILD_TYPE.startsWith("Play")
}
