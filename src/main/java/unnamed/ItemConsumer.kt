@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * The measurer of a constraint layout: hands on to ConstraintLayout's own (library-internal) Measurer.
 * The measure policies measure through it (the packed size, width in the upper 32 bits) and place through it;
 * the layout's semantics publish it as the design info provider.
 */
class ItemConsumer(density: Density) : DesignInfoProvider {
    private val measurer = Measurer(density)

    override fun getDesignInfo(startX: Int, startY: Int, args: String): String =
        measurer.getDesignInfo(startX, startY, args)

    /** Measures the children under [constraintSet]; the packed size of the layout. */
    fun measureItems(constraints: Long, layoutDirection: LayoutDirection, constraintSet: ConstraintSet, measurables: List<Measurable?>): Long =
        computeSize(Constraints(constraints), layoutDirection, constraintSet, measurables)

    fun measureSize(constraints: Long, layoutDirection: LayoutDirection, constraintSet: ConstraintSet, measurables: List<Measurable?>): Long =
        measureItems(constraints, layoutDirection, constraintSet, measurables)

    fun computeSize(constraints: Constraints, layoutDirection: LayoutDirection, constraintSet: ConstraintSet, measurables: List<Measurable?>): Long =
        measureContent(constraints, layoutDirection, constraintSet, measurables).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

    fun sizeFor(constraints: Constraints, layoutDirection: LayoutDirection, constraintSet: ConstraintSet, measurables: List<Measurable?>): Long =
        computeSize(constraints, layoutDirection, constraintSet, measurables)

    @Suppress("UNCHECKED_CAST")
    fun measureContent(constraints: Constraints, layoutDirection: LayoutDirection, constraintSet: ConstraintSet, measurables: List<Measurable?>): IntSize =
        measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables as List<Measurable>, OPTIMIZATION_LEVEL)

    /** Places the children measured last. */
    @Suppress("UNCHECKED_CAST")
    fun placeItems(scope: Placeable.PlacementScope, measurables: List<Measurable?>) =
        with(measurer) { scope.performLayout(measurables as List<Measurable>) }

    fun place(scope: Placeable.PlacementScope, measurables: List<Measurable?>) = placeItems(scope, measurables)

    @JvmName("placeItemsIn")
    fun Placeable.PlacementScope.placeItems(measurables: List<Measurable?>) = placeItems(this, measurables)

    private companion object {
        /** ConstraintLayout's standard optimizations (Optimizer.OPTIMIZATION_STANDARD). */
        const val OPTIMIZATION_LEVEL = 257
    }
}
