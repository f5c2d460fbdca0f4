/*
 * Two small callbacks: one opens the context menu at the given offset, and the other stores an
 * info-window callback on a map marker node.
 */
package unnamed

class StateUpdateLambda(
  private val stateHolder: ContextMenuStateHolder,
) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    stateHolder.status = ContextMenuStateHolder.Status.Open(offset)
  }
}

class MarkerCallbackUpdater : Function2<MapMarkerNode, (MarkerInfoWindowModel) -> Unit, Unit> {
    override fun invoke(mapMarkerNode: MapMarkerNode, callback: (MarkerInfoWindowModel) -> Unit) {
        mapMarkerNode.callback = callback
    }
}
