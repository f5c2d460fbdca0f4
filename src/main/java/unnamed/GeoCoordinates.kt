/*
 * Holds a latitude and longitude pair as plain double values.
 */
package unnamed

data class GeoCoordinates(
        val latitude: Double,
        val longitude: Double,
)
