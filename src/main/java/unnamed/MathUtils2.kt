@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.geometry.lerp

/** Compose's Offset helpers, on the Offset or on its packed value (x in the high 32 bits, y in the low). */
object MathUtils2 {
    /** The Offset (x, y). */
    @JvmStatic
    fun offset(x: Float, y: Float): Offset = Offset(x, y)

    /** The packed value of the Offset (x, y). */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** Whether the packed offset is not Offset.Unspecified. */
    @JvmStatic
    fun isSpecified(packed: Long): Boolean = Offset(packed).isSpecified

    /** Whether the packed offset is Offset.Unspecified. */
    @JvmStatic
    fun isUnspecified(packed: Long): Boolean = Offset(packed).isUnspecified

    /** The offset [fraction] of the way from [start] to [stop], packed. */
    @JvmStatic
    fun lerp(fraction: Float, start: Long, stop: Long): Long = lerp(Offset(start), Offset(stop), fraction).packedValue
}
