package unnamed

/** Compose's geometry Rect, as a layout's bounding box in another's coordinates (localBoundingBoxOf). */
typealias BoundingBox = androidx.compose.ui.geometry.Rect
