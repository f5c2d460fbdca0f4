/*
 * Latitude and longitude pair; toString labels it GeoCoordinates.
 */
package unnamed

data class GeoCoordinates2(val latitude: Double, val longitude: Double) {
    override fun toString(): String = "GeoCoordinates(latitude=$latitude, longitude=$longitude)"
}
