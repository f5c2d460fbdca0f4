/*
 * Carries three optional navigation URIs (cancel, screen, success) as a Parcelable, so they can
 * travel in an Intent or Bundle; writeToParcel and CREATOR must keep the same field order.
 */
package de.talrato.profis.partner.pluginapi.base

import android.os.Parcel
import android.os.Parcelable

data class NavigationConfiguration(
    val cancelUri: String? = null,
    val screenUri: String? = null,
    val successUri: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<NavigationConfiguration> {
            // Reads the strings in the order writeToParcel writes them, and null fields come back
            // as null; reordering either side would swap the URIs.
            override fun createFromParcel(parcel: Parcel): NavigationConfiguration {
                return NavigationConfiguration(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<NavigationConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cancelUri)
        dest.writeString(screenUri)
        dest.writeString(successUri)
    }
}
