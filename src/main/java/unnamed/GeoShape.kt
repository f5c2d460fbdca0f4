/*
 * Holds a center coordinate and a list of polygons, each one a list of coordinates.
 */
package unnamed

data class GeoShape(val center: GeoCoordinates, val polygons: List<List<GeoCoordinates>>)
