/*
 * Carries a chat's newest message as four nullable strings and parcels them in declaration order,
 * with no presence flags, because writeString and readString carry null themselves.
 */
package de.talrato.profis.partner.plugin.portal.feature.chats.domain

import android.os.Parcel
import android.os.Parcelable

data class LatestMessage(
    val createdAt: String?,
    val text: String?,
    val readAt: String?,
    val recipientType: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)
        dest.writeString(text)
        dest.writeString(readAt)
        dest.writeString(recipientType)
    }

    companion object CREATOR : Parcelable.Creator<LatestMessage> {
        /**
         * Reads in the order writeToParcel writes; Chat calls this inline, so changing it also
         * shifts Chat's parcel layout.
         */
        override fun createFromParcel(parcel: Parcel): LatestMessage {
            return LatestMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LatestMessage?> {
            return arrayOfNulls(size)
        }
    }
}
