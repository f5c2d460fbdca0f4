package unnamed

/**
 * Each child is measured with the same constraints. The result takes the widest and tallest child
 * size. With no children it falls back to T70.j and T70.i of the constraints.
 */
public object MinMaxIntrinsicsMeasurePolicy : y22 {
    override fun b(
        measureScope: B22,
        measurables: List<x22>,
        constraints: Long,
    ): z22 {
        val placementChildren = measurables.mapTo(ArrayList<zC2>(measurables.size)) { measurable ->
            measurable.B(constraints)
        }
        val maxWidth = placementChildren.maxByOrNull { it.a_4 }?.a_4 ?: T70.j(constraints)
        val maxHeight = placementChildren.maxByOrNull { it.b_3 }?.b_3 ?: T70.i(constraints)
        return A22.a(measureScope, maxWidth, maxHeight, MeasuredChildrenPlacer(placementChildren))
    }
}
