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

/** The same, under the name and parameter names ProfileScreen calls it by; [asView] changes nothing. */
suspend fun RunAndCollectContinuation(
    function: () -> Unit,
    @Suppress("UNUSED_PARAMETER") asView: Boolean,
    flow: EventChannel<Unit>,
    dbg: ServiceListState
) = runAndCollectContinuation(function, flow, dbg)
