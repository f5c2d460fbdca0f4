package unnamed

/** A profile location's map center: the latitude/longitude pair that [PointModel] decodes. */
typealias GeoCenter = PointModel
