/*
 * Scrolls the state's lazy list to item zero with zero offset.
 */
package unnamed

internal suspend fun ArchiveInfoSuspendLoad(listState: InboxListState<StyledTileState>) {
    listState.lazyListState.scrollToItem(0, scrollOffset = 0)
}
