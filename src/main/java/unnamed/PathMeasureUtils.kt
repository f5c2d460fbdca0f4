/*
 * Creates PathMeasureWrapper instances around a new Android PathMeasure and holds one shared empty
 * PageLoader array.
 */
package unnamed

import android.graphics.PathMeasure

object PathMeasureUtils {
    fun createPathMeasure(): PathMeasureWrapper {
        return PathMeasureWrapper(PathMeasure())
    }

    @JvmField
    val EMPTY_PATHS = emptyArray<PageLoader>()
}
