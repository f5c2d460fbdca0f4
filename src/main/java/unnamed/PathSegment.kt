package unnamed

/**
 * Measures a path and copies pieces of it (compose's PathMeasure under the names that
 * [PathMeasureWrapper], its implementer over android.graphics.PathMeasure, gives its members).
 */
interface PathSegment {
    /** The length of the measured path. */
    fun getLength(): Float

    /** Writes the segment between the two distances into [shape]; false if the segment is empty. */
    fun hitTest(startFraction: Float, stopFraction: Float, shape: ShapeScope): Boolean

    /** Measures [shape] from now on (null clears it). */
    fun attach(shape: ShapeScope?)
}
