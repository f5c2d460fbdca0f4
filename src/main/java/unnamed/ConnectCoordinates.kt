package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Where [offset] in [other] lies in this layout (compose's localPositionOf), offsets as packed Offset bits (x in the
 * high, y in the low 32 bits): the selection handles' comparator orders selectables by it.
 */
fun LayoutCoordinates.connect(other: LayoutCoordinates, offset: Long): Long {
    val position = localPositionOf(other, Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
    return (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
