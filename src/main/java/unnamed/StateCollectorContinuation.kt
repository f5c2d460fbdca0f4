package unnamed

/**
 * Informs the [ContextMenuStateHolder] about status changes during each gesture.
 */
suspend fun ViewHost.collectState(
  stateHolder: ContextMenuStateHolder,
) {
  // A new collector is built for each gesture rather than shared.
  awaitEachGestureScope {
    PartnerStateCollector(
      stateUpdate = StateUpdateLambda(stateHolder),
    )
  }
}
