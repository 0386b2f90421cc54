/*
 * Passes the pricing screen's trigger data between screens through a Parcel. writeToParcel writes
 * the trigger's enum name, then videoId, then exerciseId, and CREATOR reads them back in the same
 * order. Adding a field means adding it in the same position on both sides.
 */
package air.com.musclemotion.ui.pricing.model

import android.os.Parcel
import android.os.Parcelable

/** Why the pricing screen opens: its trigger and the locked item. */
data class PricingScreenTriggerData @JvmOverloads constructor(
    val trigger: PricingEntryPointTrigger,
    val videoId: String? = null,
    val exerciseId: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trigger.name)
        parcel.writeString(videoId)
        parcel.writeString(exerciseId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricingScreenTriggerData> {
        /**
         * valueOf throws IllegalArgumentException when the stored name matches no
         * PricingEntryPointTrigger constant.
         */
        override fun createFromParcel(parcel: Parcel) = PricingScreenTriggerData(
            PricingEntryPointTrigger.valueOf(parcel.readString()!!), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<PricingScreenTriggerData?> = arrayOfNulls(size)
    }
}
