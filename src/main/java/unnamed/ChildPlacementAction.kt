/*
 * Places the children in one index range into a placement scope, pairing each child's measured
 * value plus a shared offset with that child's entry in orientation.
 */
package unnamed

// Лямбда, размещающая дочерние элементы.
class ChildPlacementAction(
    val spacingOffsets: IntArray?,
    val spacingStart: Int,
    val spacingBefore: Int,
    val spacingAfter: Int,
    val measurables: Array<LayoutPlaceable?>,
    val layoutState: ArrangementProvider,
    val crossAxisSize: Int,
    val measureScope: FlowMeasureScope,
    val orientation: IntArray
) : (LayoutPlaceable.Placement) -> Unit {

    override fun invoke(scope: LayoutPlaceable.Placement) {
        // The shared offset is read once from spacingOffsets at spacingStart, and is zero when the
        // array is null.
        val offset = spacingOffsets?.get(spacingStart) ?: 0
        for (i in spacingBefore until spacingAfter) {
            // Indices run from spacingBefore up to, but not including, spacingAfter, and a null
            // slot in that range throws.
            val placeable = measurables[i]!!
            val parentData = placeable.parentData as? FlowParentData
            val sizeInMain = layoutState.measureItem(
                placeable,
                parentData,
                crossAxisSize,
                measureScope.layoutDirection
            ) + offset
            if (layoutState.isEnabled()) {
                // orientation is indexed from spacingBefore, so the range 2 to 5 reads entries 0
                // to 2; when enabled, that entry is passed before the measured value, and
                // otherwise after it.
                LayoutPlaceable.Placement.place(scope, placeable, orientation[i - spacingBefore], sizeInMain)
            } else {
                LayoutPlaceable.Placement.place(scope, placeable, sizeInMain, orientation[i - spacingBefore])
            }
        }
    }
}
