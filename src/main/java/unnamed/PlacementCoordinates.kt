package unnamed

/**
 * Where a selectable text is laid out (TextLayoutHandle.getParagraphInfo, as TextLayout2's
 * getLayoutCoordinates): Compose's LayoutCoordinates under the name the handle uses.
 */
typealias PlacementCoordinates = androidx.compose.ui.layout.LayoutCoordinates
