/*
 * Measures children by asking rowMeasurer for a packed size, built from the constraints, layout
 * direction, arrangement and child list. It then lays out at that size and places the children
 * through the same measurer. The four intrinsic measurements are forwarded to
 * MeasurePolicyDefaults.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

internal class MeasurePolicyImpl(
    private val densityState: MutableState<*>,
    private val rowMeasurer: ItemConsumer,
    private val arrangement: ItemArrangement,
    private val sizeState: MutableState<*>,
) : MeasurePolicy2 {

    override fun maxIntrinsicHeight(
        mb: LayoutDensity,
        list: List<*>,
        i: Int,
    ) = MeasurePolicyDefaults.c(this, mb, list, i)

    override fun measure(
        scope: MeasureScope,
        list: List<Measurable>,
        l: Long,
    ): MeasureResult {
        // Reading densityState.value here, and sizeState.value below, during measure ties this
        // measurement to those states, so a change to either re-runs it.
        densityState.value
        val refThis = scope
        val refL = l
        val peekContainer = refThis.layoutDirection
        val peekResult =
            rowMeasurer.measureSize(
                refL,
                peekContainer,
                arrangement,
                list,
            )
        // The packed result holds x in the high 32 bits and y in the low 32 bits. For example,
        // 0x0000006400000032 gives 100 by 50.
        val totalX = (peekResult shr 32).toInt()
        val totalY = (peekResult and 0xFFFFFFFFL).toInt()
        sizeState.value
        // The placement block runs later, at layout time, and passes the same child list back to
        // rowMeasurer for placing.
        return ModelFactory.create(refThis, totalX, totalY) {
            val refPlaceables = list
            rowMeasurer.placeItems(
                this,
                refPlaceables,
            )
        }
    }

    override fun minIntrinsicWidth(mb: LayoutDensity, list: List<*>, i: Int) =
        MeasurePolicyDefaults.e(this, mb, list, i)

    override fun minIntrinsicHeight(mb: LayoutDensity, list: List<*>, i: Int) =
        MeasurePolicyDefaults.b(this, mb, list, i)

    override fun maxIntrinsicWidth(mb: LayoutDensity, list: List<*>, i: Int) =
        MeasurePolicyDefaults.d(this, mb, list, i)
}
