/*
 * Plain latitude and longitude pair with data-class equality, hashing and copy.
 */
package unnamed

data class MapLocation(
    val latitude: Double,
    val longitude: Double,
)
