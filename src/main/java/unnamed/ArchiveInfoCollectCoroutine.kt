/*
 * Passes the given load parameters to the list state's refresh flow through its send call.
 */
package unnamed

internal suspend fun ArchiveInfoCollectCoroutine(listState: InboxListState<StyledTileState>, update: LoadParams) {
    listState.refreshFlow.send(update)
}
