/*
 * A suspend lambda that builds query parameters from the owner's current filters and reloads the
 * filtered inbox with a ClearAction.
 */
package unnamed

class LoadSessionLambda(
    val owner: InboxViewModel2,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val queryParams = buildQueryParams(owner.uiState.filters)
        val loadParams = InboxUpdate.ClearAction(30)
        owner.reloadFilteredInbox(queryParams, loadParams)
    }
}
