package unnamed

/**
 * Returns the mean position of frames that are both down and hit, not their sum. Returns
 * Unspecified when there are none.
 */
internal fun sumOffsets(hitResult: HitResult, initialWithin: Boolean): Offset {
    var sum = Offset.Zero
    var totalCount = 0
    hitResult.frames.forEach { frame ->
        if (frame.down && frame.isHit) {
            // initialWithin selects the press-down position instead of the current one.
            sum += if (initialWithin) frame.positionOnDown else frame.position
            totalCount++
        }
    }
    return if (totalCount == 0) Offset.Unspecified else sum / totalCount.toFloat()
}

internal fun averageDistance(hitResult: HitResult, initialWithin: Boolean): Float {
    val averageOffset = sumOffsets(hitResult, initialWithin)
    if (averageOffset.isUnspecified) return 0f
    var totalDistance = 0f
    var totalCount = 0
    hitResult.frames.forEach { frame ->
        if (frame.down && frame.isHit) {
            val offset = if (initialWithin) frame.positionOnDown else frame.position
            totalDistance += (offset - averageOffset).getDistance()
            totalCount++
        }
    }
    // totalCount is nonzero here because a specified mean needs at least one frame. For example,
    // points (0,0) and (4,0) give mean (2,0) and a result of 2.
    return totalDistance / totalCount.toFloat()
}
