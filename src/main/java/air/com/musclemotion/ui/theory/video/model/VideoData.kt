/*
 * Passes a video's data to the video screen through a Parcel. writeToParcel writes the fields in
 * the order they are declared, and createFromParcel reads them back in the same order. isPaid goes
 * through writeValue/readValue, so a null value comes back as null instead of false. Adding a
 * field means giving it the same slot on both sides.
 */
package air.com.musclemotion.ui.theory.video.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One video the video screen plays: theory videos carry their chapter data, exercise videos a
 * label and their own description.
 */
data class VideoData(
    val videoUrl: String? = null,
    val videoId: String? = null,
    val videoTitle: String? = null,
    val thumbnailUrl: String? = null,
    val description: String? = null,
    val source: String? = null,
    val categoryName: String? = null,
    val subcategoryName: String? = null,
    val transcriptUrl: String? = null,
    val isPaid: Boolean? = null,
    val previewUrl: String? = null,
    val videoLabel: String? = null,
    val videoDescription: String? = null,
    val additionalInfo: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeString(videoId)
        parcel.writeString(videoTitle)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(description)
        parcel.writeString(source)
        parcel.writeString(categoryName)
        parcel.writeString(subcategoryName)
        parcel.writeString(transcriptUrl)
        // writeValue stores a type tag with the value, which lets null be told apart from true and
        // false when reading.
        parcel.writeValue(isPaid)
        parcel.writeString(previewUrl)
        parcel.writeString(videoLabel)
        parcel.writeString(videoDescription)
        parcel.writeString(additionalInfo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoData> {
        /**
         * Reads must follow the write order exactly. If one read is out of step, every later
         * string lands in the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): VideoData = VideoData(
            videoUrl = parcel.readString(),
            videoId = parcel.readString(),
            videoTitle = parcel.readString(),
            thumbnailUrl = parcel.readString(),
            description = parcel.readString(),
            source = parcel.readString(),
            categoryName = parcel.readString(),
            subcategoryName = parcel.readString(),
            transcriptUrl = parcel.readString(),
            isPaid = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            previewUrl = parcel.readString(),
            videoLabel = parcel.readString(),
            videoDescription = parcel.readString(),
            additionalInfo = parcel.readString(),
        )

        override fun newArray(size: Int): Array<VideoData?> = arrayOfNulls(size)
    }
}
