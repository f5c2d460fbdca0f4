/*
 * Unpacks one axis from the packed Long offset: the low 32 bits for vertical, the high 32 bits for
 * horizontal.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.offset

fun axisSize(l: LayoutItemInfo, orientation: Orientation): Int {
    return if (orientation == Orientation.Vertical) {
        (l.offset and 0xFFFFFFFFL).toInt()
    } else {
        (l.offset shr 32).toInt()
    }
}
