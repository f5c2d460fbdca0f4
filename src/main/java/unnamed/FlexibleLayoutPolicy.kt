/*
 * Measure policy that always reports the maximum width and height of the incoming packed
 * constraints and places children with `PlaceChildrenLambda`. The `measurables` list is not passed
 * on.
 */
package unnamed

object FlexibleLayoutPolicy : MeasurePolicy3 {
    override fun measure(
        scope: LayoutMeasureScope,
        measurables: List<LayoutMeasurable>,
        constraints: Long
    ): LayoutResult {
        return ModelFactory.create(
            measureScope = scope,
            width = PackedConstraints.maxWidth(constraints),
            height = PackedConstraints.maxHeight(constraints),
            placementAction = PlaceChildrenLambda
        )
    }
}
