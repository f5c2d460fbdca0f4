/*
 * Returns 0 when rect contains offset, and otherwise the shortest distance from offset to one of
 * rect's four corners. For a 0..10 square and offset (5, -3) that is about 5.83.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

fun distanceToRect(offset: Offset, rect: Rect): Float {
    if (rect.contains(offset)) return 0f

    val candidates = listOf(
        (rect.topLeft - offset).getDistance(),
        (Offset(rect.right, rect.top) - offset).getDistance(),
        (Offset(rect.left, rect.bottom) - offset).getDistance(),
        (Offset(rect.right, rect.bottom) - offset).getDistance()
    )

    var min = Float.MAX_VALUE
    for (i in candidates.indices) {
        if (candidates[i] < min) {
            min = candidates[i]
        }
    }
    return min
}
