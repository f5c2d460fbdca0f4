package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** Compose's LayoutCoordinates (the text field's inner and decoration box coordinates, LayoutOffsetMapper). */
typealias Coordinates = LayoutCoordinates

/** [LayoutCoordinates.isAttached] under the name the text field code calls. */
fun LayoutCoordinates.isSrgb(): Boolean = isAttached

/** [LayoutCoordinates.localBoundingBoxOf] under the name the text field code calls. */
fun LayoutCoordinates.createTransform(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect =
    localBoundingBoxOf(sourceCoordinates, clipBounds)

/** [LayoutCoordinates.localPositionOf] under the name the text field code calls. */
fun LayoutCoordinates.transformFrom(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset =
    localPositionOf(sourceCoordinates, relativeToSource)
