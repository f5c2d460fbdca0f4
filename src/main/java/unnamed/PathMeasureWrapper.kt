/*
 * Adapts an Android PathMeasure to PathSegment. Only Path2 shapes are accepted, because
 * PathMeasure needs their android.graphics.Path.
 */
package unnamed

import android.graphics.Path
import android.graphics.PathMeasure

class PathMeasureWrapper(private val pathMeasure: PathMeasure) : PathSegment {
    override fun getLength() = pathMeasure.length

    /**
     * Writes the segment between the two distances into the shape's path, starting with a moveTo,
     * and returns PathMeasure's success flag.
     */
    override fun hitTest(startFraction: Float, stopFraction: Float, shape: ShapeScope) = when (shape) {
        is Path2 -> pathMeasure.getSegment(startFraction, stopFraction, shape.path, true)
        else -> throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    }

    /**
     * A null shape clears the measured path, and forceClosed is false.
     */
    override fun attach(shape: ShapeScope?) = pathMeasure.setPath(
        when (shape) {
            is Path2 -> shape.path
            null -> null
            else -> throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        },
        false
    )
}
