/*
 * Delegating node that installs a fling gesture node. That node reports drag stops back to this
 * container through a handler.
 */
package unnamed

internal class SheetContainer(
    var dragOffset: Float,
    var dragState: SheetBrush,
    var animator: AnimationSpecFactory,
) : DelegatingNode() {
    var sheet: BorderCache? = null
    val gestureHandler: Resettable

    init {
        val dragStoppedHandler = DragStoppedHandler(this)

        val dragGestureNode =
            GestureFling(
                canDrag = DensityScope(),
                onDragStopped = dragStoppedHandler,
            )
        delegate(dragGestureNode)
        // The delegated gesture node is also kept as the resettable gesture handler.
        gestureHandler = dragGestureNode
    }
}
