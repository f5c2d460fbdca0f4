package unnamed

class StateUpdateLambda(
  private val stateHolder: ContextMenuStateHolder,
) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    // Each update replaces any previous status with Open at the newest offset.
    stateHolder.status = ContextMenuStateHolder.Status.Open(offset)
  }
}
