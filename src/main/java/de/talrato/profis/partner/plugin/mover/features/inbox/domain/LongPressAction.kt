/*
 * Carries an action URL, an optional IconType and a text, and writes them to a Parcel in that
 * order. CREATOR reads them back in the same order.
 */
package de.talrato.profis.partner.plugin.mover.features.inbox.domain

import android.os.Parcel
import android.os.Parcelable
import unnamed.IconType

data class LongPressAction(val actionUrl: String,
                           val icon: IconType?,
                           val text: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionUrl)
        // The icon is stored by its enum constant name behind a 1/0 presence flag. On read,
        // valueOf throws IllegalArgumentException if the name matches no IconType constant.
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
        val CREATOR: Parcelable.Creator<LongPressAction> = LongPressActionCreator()
    }

    class LongPressActionCreator: Parcelable.Creator<LongPressAction> {
        override fun createFromParcel(parcel: Parcel) =
            LongPressAction(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else IconType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<LongPressAction?> = arrayOfNulls(size)
    }

}
