package unnamed

// Only the index is stored; the other arguments are accepted but not kept.
class IndexHolder(
    var value: Int,
    itemSize: Int,
    positionThresholdFraction: Float,
    targetDistance: Float
)
