package unnamed

private class StateRefreshContinuation(
    val repository: ChatSearchStateHolder,
    val request: InboxUpdate
) {
    /**
     * Suspending, so it must be called from a coroutine; hands request to the holder's load.
     */
    suspend fun run() {
        repository.load.send(request)
    }
}
