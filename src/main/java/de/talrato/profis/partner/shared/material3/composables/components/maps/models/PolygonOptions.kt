/*
 * Describes how a polygon is drawn, and flattens it into a Parcel and rebuilds it from one.
 * writeToParcel and CREATOR.createFromParcel must use exactly the same field order and types,
 * because Parcel values carry no names. The vertex list is stored as a count followed by each
 * point's latitude and longitude doubles.
 */
package de.talrato.profis.partner.shared.material3.composables.components.maps.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

// PolygonOptions holds the polygon properties for the preview and full screen map
data class PolygonOptions (
    val fillColor: Int,
    val polygon: ArrayList<LatLng>,
    val strokeColor: Int,
    val clickable: Boolean,
    val isGeodesic: Boolean,
    val showInFullScreen: Boolean,
    val showInPreview: Boolean,
    val strokeWidth: Float,
    val visible: Boolean,
    val zIndex: Float,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fillColor)
        // The size is written before the points so the reader knows how many LatLng entries to
        // read. An empty list writes 0 and no points.
        dest.writeInt(polygon.size)
        for (latLng in polygon) {
            latLng.writeToParcel(dest, flags)
        }
        dest.writeInt(strokeColor)
        // Booleans are written as the ints 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (clickable) 1 else 0)
        dest.writeInt(if (isGeodesic) 1 else 0)
        dest.writeInt(if (showInFullScreen) 1 else 0)
        dest.writeInt(if (showInPreview) 1 else 0)
        dest.writeFloat(strokeWidth)
        dest.writeInt(if (visible) 1 else 0)
        dest.writeFloat(zIndex)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolygonOptions> {
            override fun createFromParcel(parcel: Parcel): PolygonOptions {
                val fillColor = parcel.readInt()
                val polygonSize = parcel.readInt()
                // The list is presized with the count read from the parcel. For example, a count
                // of 3 reads six doubles, two per point, before strokeColor.
                val polygon = ArrayList<LatLng>(polygonSize)
                for (i in 0 until polygonSize) {
                    polygon.add(LatLng.CREATOR.createFromParcel(parcel))
                }
                val strokeColor = parcel.readInt()
                val clickable = parcel.readInt() != 0
                val isGeodesic = parcel.readInt() != 0
                val showInFullScreen = parcel.readInt() != 0
                val showInPreview = parcel.readInt() != 0
                // strokeWidth sits between showInPreview and visible. Moving any field on either
                // side shifts every later read.
                val strokeWidth = parcel.readFloat()
                val visible = parcel.readInt() != 0
                val zIndex = parcel.readFloat()

                return PolygonOptions(
                        fillColor = fillColor,
                        polygon = polygon,
                        strokeColor = strokeColor,
                        clickable = clickable,
                        isGeodesic = isGeodesic,
                        showInFullScreen = showInFullScreen,
                        showInPreview = showInPreview,
                        strokeWidth = strokeWidth,
                        visible = visible,
                        zIndex = zIndex
                )
            }
            override fun newArray(size: Int): Array<PolygonOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
