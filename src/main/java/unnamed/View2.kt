package unnamed

/** A laid-out element's coordinates (compose's LayoutCoordinates): getRectInView maps its boundsInWindow into another view. */
typealias View2 = androidx.compose.ui.layout.LayoutCoordinates
