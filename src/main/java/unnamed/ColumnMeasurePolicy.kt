package unnamed

object ColumnMeasurePolicy : MeasurePolicy3 {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        // Each child is measured with the incoming constraints unchanged. The layout size comes
        // from those constraints, not from the children.
        val children = ArrayList<Placeable>(measurables.size)
        for (element in measurables) {
            children.add(element.measure(constraints))
        }

        return layout(
            width = ConstraintPacked.width(constraints),
            height = ConstraintPacked.height(constraints),
            placementBlock = PlaceChildrenAction(children)
        )
    }
}
