@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.util.fastCbrt
import androidx.compose.ui.util.lerp

/** Compose's MathHelpers under their lost names. */
object m22 {
    /** fastCbrt: the cube root. */
    @JvmStatic
    fun a(x: Float): Float = fastCbrt(x)

    /** lerp: the value [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun b(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)
}
