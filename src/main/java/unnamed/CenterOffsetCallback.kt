/*
 * Stores in sink a FloatSpan from offsetX(toXyz(0)) to that value plus the high 32 bits of id.
 */
package unnamed

import kotlin.jvm.functions.Function1

class CenterOffsetCallback(val sink: MutableValue) : Function1<ColorSpaceOps, Unit> {
    override fun invoke(it: ColorSpaceOps) {
        val centerX = offsetX(it.toXyz(0L))
        val centerY = (it.id shr 32).toInt() + centerX
        val span = FloatSpan(centerX, centerY)
        sink.setValue(span)
    }
}
