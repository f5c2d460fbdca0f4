/*
 * Adapts the node measureScope into an IntrinsicMeasureScope and MeasureScope. Most calls forward
 * to measureScope or to dA0 and k61 helpers that take it. Two unit conversions are computed here
 * from its density, and getContentSize packs two dimensions from measureScope.e0.r0() through
 * IA1.a.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.e
import androidx.compose.ui.unit.LayoutDirection

class NodeMeasureScope(val measureScope: e, var state: Ym) : IntrinsicMeasureScope, MeasureScope {
    override val density: Float
        get() = measureScope.density
    override val layoutDirection: LayoutDirection
        get() = measureScope.z.F

    override fun B0(): Float {
        return measureScope.B0()
    }

    override fun D0(): Boolean {
        // Always false, whatever measureScope holds.
        return false
    }

    override fun G0(value: Float): Float {
        // Multiplies by density. Example: 10 at density 2.5 gives 25.
        return measureScope.density * value
    }

    override fun N(size: Long): Long {
        return dA0.b(size, measureScope)
    }

    override fun X(sp: Long): Float {
        return k61.a(sp, measureScope)
    }

    override fun X0(value: Float): Int {
        return dA0.a(value, measureScope)
    }

    override fun Z0(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: (Placeable.PlacementScope) -> Unit
    ): MeasureResult {
        return measureScope.y0(width, height, alignmentLines, placementBlock)
    }

    var isOverridden = false
    fun getContentSize(): Long {
        // The !! throws NullPointerException when e0 is null, so this needs e0 to be set first.
        val result = measureScope.e0!!.r0()
        // The c() result goes first and the b() result second; swapping them would swap the packed
        // dimensions.
        return IA1.a(result.c(), result.b())
    }

    override fun u0(px: Int): Float {
        return measureScope.u0(px)
    }

    override fun w0(value: Float): Float {
        // Divides by density, the inverse of G0. Example: 25 at density 2.5 gives 10.
        return value / measureScope.density
    }

    override fun n0(dp: Float): Long {
        return measureScope.n0(dp)
    }

    override fun f1(size: Long): Long {
        return dA0.d(size, measureScope)
    }

    override fun i1(sp: Long): Float {
        return dA0.c(sp, measureScope)
    }
}
