package air.com.musclemotion.ui.pricing.model

import android.os.Parcel
import android.os.Parcelable

/** What opened the pricing screen (its "triggerData" argument): the trigger and the locked video. */
class PricingScreenTriggerData(
    val trigger: PricingEntryPointTrigger,
    val videoId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trigger.name)
        dest.writeString(videoId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PricingScreenTriggerData> {
            override fun createFromParcel(source: Parcel) =
                PricingScreenTriggerData(PricingEntryPointTrigger.valueOf(source.readString()!!), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<PricingScreenTriggerData>(size)
        }
    }
}
