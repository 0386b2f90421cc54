package air.com.musclemotion.ui.pricing.model

import android.os.Parcel
import android.os.Parcelable

/** Why the pricing screen opened, and for which video. */
data class PricingScreenTriggerData(
    val trigger: PricingEntryPointTrigger,
    val videoId: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trigger.name)
        parcel.writeString(videoId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricingScreenTriggerData> {
        override fun createFromParcel(parcel: Parcel) =
            PricingScreenTriggerData(PricingEntryPointTrigger.valueOf(parcel.readString()!!), parcel.readString())

        override fun newArray(size: Int): Array<PricingScreenTriggerData?> = arrayOfNulls(size)
    }
}
