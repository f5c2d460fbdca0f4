package unnamed

/**
 * The scroll-by-delta step FloatAccumulator adds up: given a delta, it returns the part consumed
 * (the shape of [scrollDeltaLambda] once its node is bound).
 */
typealias ScrollDeltaLambda = suspend (Float) -> Float
