/*
 * Holds a rectangle given by its southwest and northeast corners and moves it through a Parcel.
 * Both corners are lateinit, so they must be assigned before equals, hashCode, toString or
 * writeToParcel run, or Kotlin throws UninitializedPropertyAccessException. CREATOR sets both
 * right after construction.
 */
package de.talrato.profis.partner.shared.material3.composables.components.maps.models

import android.os.Parcel
import android.os.Parcelable

class LatLngBounds : Parcelable {
    lateinit var southwest: LatLng
    lateinit var northeast: LatLng

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatLngBounds) return false

        if (this.southwest != other.southwest) return false
        if (this.northeast != other.northeast) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two corner hashes as southwest * 31 + northeast. Both values come from the
        // corners' data class hashes, so bounds that are equal under equals get the same hash.
        return southwest.hashCode() * 31 + northeast.hashCode()
    }

    override fun toString(): String {
        return "LatLngBounds:southwest point is" + southwest + ",northeast point is" + northeast
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the southwest corner first and then the northeast corner, each as two doubles.
        // createFromParcel must read them back in this same order.
        southwest.writeToParcel(dest, flags)
        northeast.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object :Parcelable.Creator <LatLngBounds>{
            override fun createFromParcel(parcel: Parcel): LatLngBounds {
                val southwest: LatLng = LatLng.CREATOR.createFromParcel(parcel)
                val northeast: LatLng = LatLng.CREATOR.createFromParcel(parcel)

                return LatLngBounds().apply {
                    this.southwest = southwest
                    this.northeast  = northeast
                }
            }

            override fun newArray(size: Int): Array<LatLngBounds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
