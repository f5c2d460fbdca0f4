/*
 * Sizes a layout as the two incoming Ints plus boxWidth and boxHeight, each fitted to the packed
 * constraints, and returns the measurer's layout with no alignment lines.
 */
package unnamed

class MeasureLambda(
    val measurer: LayoutMeasurer2,
    val constraints: Long,
    val boxWidth: Int,
    val boxHeight: Int,
) : (Int, Int, Function1<Any?, Unit>) -> Any? {

    override fun invoke(
        childMeasurable: Int,
        childMeasurable1: Int,
        placement: Function1<Any?, Unit>
    ): Any? {
        // For example 100 plus boxWidth 16 gives 116 before the constraints are applied.
        val layoutWidth = ConstraintHelpers.constrainWidth(childMeasurable + boxWidth, constraints)
        val layoutHeight = ConstraintHelpers.constrainHeight(childMeasurable1 + boxHeight, constraints)
        return measurer.layout(
            layoutWidth,
            layoutHeight, emptyMap(),
            placement
        )
    }
}
