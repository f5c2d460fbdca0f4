package unnamed

/**
 * A geo shape as ChartDataMapper builds it (its file names it GeoShape, with the polygons as [shape]; it has
 * its own name beside the tree's [GeoShape]): a center point plus polygons, each a list of coordinates.
 */
data class ChartGeoShape(
    val center: GeoCoordinates,
    val shape: List<List<GeoCoordinates>>,
)
