package unnamed

import androidx.media3.exoplayer.ScrubbingModeParameters

/**
 * Scrubbing settings of a player: the first option raises the codec's operating rate, the second
 * lets it skip codec flushes, the third schedules its work dynamically.
 */
class ScrubbingParametersBuilder {
    @JvmField var firstOptionEnabled = false
    @JvmField var secondOptionEnabled = false
    @JvmField var thirdOptionEnabled = false

    fun build(): ScrubbingModeParameters = ScrubbingModeParameters.Builder()
        .setShouldIncreaseCodecOperatingRate(firstOptionEnabled)
        .setAllowSkippingMediaCodecFlush(secondOptionEnabled)
        .setShouldEnableDynamicScheduling(thirdOptionEnabled)
        .build()
}
