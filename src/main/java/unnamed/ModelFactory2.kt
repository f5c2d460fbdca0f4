/*
 * Creates a new AnchoredDragState with fresh DragAnchors on every call.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ModelFactory2(
    val paddingValues: DensityConversions,
    val endInsets: Ref.ObjectRef<Any?>,
    val state: StyledTileState
) : () -> AnchoredDragState {
    override fun invoke(): AnchoredDragState {
        val endInsetsForCurrentInsets = endInsets
        val backingState = state
        // Passes the ObjectRef itself, not its value, so the handler sees later writes.
        val comparator = LoadingStateHandler(endInsetsForCurrentInsets, backingState)
        val anchors = DragAnchors()
        return AnchoredDragState(paddingValues, comparator, anchors)
    }
}
