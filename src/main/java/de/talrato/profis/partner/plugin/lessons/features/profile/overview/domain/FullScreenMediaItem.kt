/*
 * Holds one media entry's id, image URL and optional video URL, and turns it into an Android
 * Parcel and back. writeToParcel and the Parcel constructor use the same field order.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.overview.domain

import android.os.Parcel
import android.os.Parcelable

data class FullScreenMediaItem(
    val id: Int,
    val imageUrl: String,
    val videoUrl: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The !! throws if the image URL slot
     * holds null, which a non-null imageUrl never writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FullScreenMediaItem> {
        override fun createFromParcel(parcel: Parcel): FullScreenMediaItem {
            return FullScreenMediaItem(parcel)
        }

        override fun newArray(size: Int): Array<FullScreenMediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
