/*
 * Collects banner requests from the inbox view model. Each emitted update replaces any running
 * filter job with a new one on the default dispatcher, which reloads the filtered inbox using the
 * current UI filters.
 */
package unnamed

class CollectObserver(
    private val owner: InboxViewModel2,
    private val scope: CoroutineScopeOwner
) {

    suspend fun run() {
        owner.bannerRequests.collect(ObserverHandler<InboxUpdate>(owner, scope))
    }
    class ObserverHandler<T>(
        private val owner: InboxViewModel2,
        private val scope: CoroutineScopeOwner
    ) : FlowCollector2<InboxUpdate> {
        override suspend fun emit(value: InboxUpdate) {
            // Cancels the prior filter job before it is replaced.
            owner.runningFilterJob?.cancel()
            owner.runningFilterJob = CoroutineBuilders.launchCoroutineDefault(scope, AppDispatchers.default) {
                if (value.isEmpty()) {
                    // An empty update first resets state to a fresh Event3, then the filter reload
                    // still runs.
                    owner.state.value = Event3()
                }
                applyFilters(value)
            }.apply {
                invokeOnCompletion(FilterJobCompletionHandler(owner))
            }
        }

        /** Loads the filtered inbox for [update] with the current filters (as [InboxViewModel2.loadSession] does). */
        private suspend fun applyFilters(update: InboxUpdate) =
            owner.reloadFilteredInbox(buildQueryParams(owner.uiState.filters), update)
    }
}
