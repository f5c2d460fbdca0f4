/*
 * Carries an action URL plus an optional color, IconType and text. It writes them to a Parcel in
 * that order, and CREATOR rebuilds them in the same order.
 */
package de.talrato.profis.partner.plugin.mover.features.inbox.domain

import android.os.Parcel
import android.os.Parcelable
import unnamed.IconType

data class SwipeAction(val actionUrl: String,
                       val color: String?,
                       val icon: IconType?,
                       val text: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionUrl)
        // Null color and text values pass through writeString and readString without a separate
        // flag, unlike the icon.
        dest.writeString(color)
        if (icon != null) {
            dest.writeInt(1)
            dest.writeString(icon.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeAction> = SwipeActionCreator()
    }

    class SwipeActionCreator: Parcelable.Creator<SwipeAction> {
        override fun createFromParcel(parcel: Parcel) =
            SwipeAction(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else IconType.valueOf(parcel.readString()!!),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<SwipeAction?> = arrayOfNulls(size)
    }

}
