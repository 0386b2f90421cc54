package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceIds {
    /** The device's Android id, sent with each sign-in. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
