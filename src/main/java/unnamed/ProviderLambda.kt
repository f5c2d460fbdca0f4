/*
 * Supplies the drag threshold in pixels from the view model's draggable state.
 */
package unnamed

class ProviderLambda(val viewModel: AnchoredDragState) : () -> Float {
    override fun invoke(): Float = viewModel.draggableState.toPx(DragDefaults.threshold)
}
