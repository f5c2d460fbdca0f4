/*
 * Content scale that ignores both sizes and returns value on each axis, so FixedScale(2f) doubles
 * any source whatever the destination.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor

data class FixedScale(
    val value: Float
) : FloatSizeScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        return ScaleFactor(value, value)
    }

    override fun toString(): String {
        return "FixedScale(value=$value)"
    }
}
