/*
 * Finds the centroid of the pointers held down in both the current and previous frame, and their
 * mean distance from that centroid. initialWithin picks current or previous positions for both
 * calculations.
 */
package unnamed

import androidx.compose.ui.geometry.isUnspecified

internal fun sumOffsets(hitResult: HitResult, initialWithin: Boolean): Offset {
    var sum = Offset.Zero
    var totalCount = 0
    hitResult.changes.forEach { frame ->
        if (frame.pressed && frame.previousPressed) {
            // initialWithin selects the current position instead of the previous one.
            sum += if (initialWithin) frame.position else frame.previousPosition
            totalCount++
        }
    }
    // Returns the mean position, not the sum; for example, pointers at (0,0) and (4,2) give (2,1).
    return if (totalCount == 0) Offset.Unspecified else sum / totalCount.toFloat()
}

internal fun averageDistance(hitResult: HitResult, initialWithin: Boolean): Float {
    val averageOffset = sumOffsets(hitResult, initialWithin)
    // An unspecified centroid means no pointer qualified, so when this check passes totalCount
    // below is nonzero at the division.
    if (averageOffset.isUnspecified) return 0f
    var totalDistance = 0f
    var totalCount = 0
    hitResult.changes.forEach { frame ->
        if (frame.pressed && frame.previousPressed) {
            val offset = if (initialWithin) frame.position else frame.previousPosition
            totalDistance += (offset - averageOffset).getDistance()
            totalCount++
        }
    }
    return totalDistance / totalCount.toFloat()
}
