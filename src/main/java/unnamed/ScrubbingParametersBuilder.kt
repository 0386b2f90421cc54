/*
 * Holds three scrubbing flags as mutable fields and copies them into a ScrubbingModeParameters
 * when build is called.
 */
package unnamed

import androidx.media3.exoplayer.ScrubbingModeParameters

/** Scrubbing settings of a player, as [ScrubbingModeParameters.Builder] takes them. */
class ScrubbingParametersBuilder {
    /**
     * Each flag starts false; build reads the current values, so a change made after build does
     * not reach parameters already built.
     */
    @JvmField var shouldIncreaseCodecOperatingRate = false
    @JvmField var allowSkippingMediaCodecFlush = false
    @JvmField var shouldEnableDynamicScheduling = false

    fun build(): ScrubbingModeParameters = ScrubbingModeParameters.Builder()
        .setShouldIncreaseCodecOperatingRate(shouldIncreaseCodecOperatingRate)
        .setAllowSkippingMediaCodecFlush(allowSkippingMediaCodecFlush)
        .setShouldEnableDynamicScheduling(shouldEnableDynamicScheduling)
        .build()
}
