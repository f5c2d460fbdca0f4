package de.talrato.profis.partner.shared.material3.composables.components.maps.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/*
    LatLng instance representing a pair of latitude and longitude coordinates, stored
    as degrees. Latitudes range from -90 to 90. Latitudes outside that range will
    be mapped into it. For example, a latitude of 120 degrees will be converted
    to 90 degrees.
    Longitudes must range from -180 to 180. Longitudes outside that range are mapped into
    it. For example a longitude of 181 degrees is equivalent to -179 degrees.
*/
@Serializable
data class LatLng(
    var latitude: Double,
    var longitude: Double,
) : Parcelable {
    init {
        // The range is half-open, so 180 becomes -180, and 181 gives ((1 % 360 + 360) % 360) - 180
        // = -179. Adding 360 before the second modulo keeps Kotlin's signed remainder non-negative
        // for inputs below -180.
        longitude = if (-180.0 <= longitude && longitude < 180.0) longitude else ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0
        latitude = Math.max(-90.0, Math.min(90.0, latitude))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LatLng> {
            override fun createFromParcel(parcel: Parcel): LatLng {
                // The read order must match writeToParcel: latitude first, then longitude.
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                return LatLng(
                    latitude = latitude,
                    longitude = longitude,
                )
            }
            override fun newArray(size: Int): Array<LatLng?> {
                return arrayOfNulls(size)
            }
        }
    }
}
