package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

object Bundles {
    @JvmStatic
    fun of(key: String, value: Any?): Bundle = bundleOf(key to value)

    @JvmStatic
    fun of(key1: String, value1: Any?, key2: String, value2: Any?): Bundle = bundleOf(key1 to value1, key2 to value2)
}
