package unnamed

suspend fun runAndCollectContinuation(
    method: () -> Unit,
    operation: EventChannel<Unit>,
    state: ServiceListState
) {
    // Runs method once before collecting. Collection suspends until it ends.
    method()
    operation.collect(ScopeCollector(state))
}
