/*
 * Turns the current UI filters into query parameters and reloads the filtered inbox with them.
 */
package unnamed

class SyncSuspendLambda2(
    private val owner: InboxViewModel2,
    private val request: InboxUpdate
) {
    suspend fun invoke() {
        val map = buildQueryParams(owner.uiState.filters)
        owner.reloadFilteredInbox(map, request)
    }
}
