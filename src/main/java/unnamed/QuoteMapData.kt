package unnamed

/**
 * The area of an enquiry on the map: its center and its rings of points. The map fits its camera
 * to the points ([coordinates]); the outline draws each ring ([paths]).
 */
data class QuoteMapData(
    val center: GeoPoint,
    val polygon: List<List<GeoPoint>>?,
) {
    val coordinates: List<List<GeoPoint>>? get() = polygon

    val paths: List<List<GeoPoint>>? get() = polygon
}
