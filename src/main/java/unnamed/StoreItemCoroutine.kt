/*
 * Sends the load parameters into the store's refreshFlow, suspending while send does.
 */
package unnamed

suspend fun storeItem(
    store: InboxListState<StyledTileState>,
    state: LoadParams,
) {
    store.refreshFlow.send(state)
}
