/*
 * Holds one guarantee criterion's text and whether it is met, and writes it to a Parcel as a
 * string followed by an int flag. The private constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain

import android.os.Parcel
import android.os.Parcelable

data class HappinessGuaranteeCriteria(
    val text: String,
    val fulfilled: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // Writes 1 for true and 0 for false. The reader treats any non-zero value as true.
        dest.writeInt(fulfilled.toInt())
    }

    private constructor(dest: Parcel) : this(
        text = dest.readString()!!, fulfilled = dest.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<HappinessGuaranteeCriteria> {
        override fun createFromParcel(parcel: Parcel): HappinessGuaranteeCriteria {
            return HappinessGuaranteeCriteria(parcel)
        }

        override fun newArray(size: Int): Array<HappinessGuaranteeCriteria?> {
            return arrayOfNulls(size)
        }
    }

    private fun Boolean.toInt() = if (this) 1 else 0
}
