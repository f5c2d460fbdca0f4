package unnamed

/** The tree's [GeoShape] of a [ChartGeoShape]: the same center and polygons. */
fun ChartGeoShape.toGeoShape(): GeoShape = GeoShape(center = center, polygons = shape)
