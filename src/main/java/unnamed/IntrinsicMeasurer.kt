package unnamed

/**
 * Implementations return the measured value as an Int for the given scope.
 */
interface IntrinsicMeasurer {
    fun measureIntrinsic(scope: g7): Int
}
