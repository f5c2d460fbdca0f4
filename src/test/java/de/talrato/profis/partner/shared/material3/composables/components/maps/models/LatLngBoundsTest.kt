/*
 * Writes bounds to a Parcel and reads them back through their CREATOR, expecting the out-of-range
 * southwest corner to return mapped into range and the read bounds to equal the written ones.
 */
package de.talrato.profis.partner.shared.material3.composables.components.maps.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LatLngBoundsTest {

    @Test
    fun boundsSurviveAParcelWithTheirCornersMappedIntoRange() {
        val bounds = LatLngBounds().apply {
            southwest = LatLng(-120.0, 181.0)
            northeast = LatLng(52.5, 13.4)
        }
        val parcel = Parcel.obtain()
        bounds.writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts where writing began.
        parcel.setDataPosition(0)

        val read = LatLngBounds.CREATOR.createFromParcel(parcel)

        assertEquals(LatLng(-90.0, -179.0), read.southwest)
        assertEquals(bounds, read)
    }
}
