package unnamed

internal suspend fun EnsureSelectionCoroutine(lazyListState: ScrollListState, index: Int) {
    // Acts only once scrolling has stopped, and only if the selection differs.
    if (lazyListState.scrollStatus.isStopped()) {
        val selectedIndex = lazyListState.selectedIndex()
        if (selectedIndex != index) {
            lazyListState.moveToIndex(index)
        }
    }
}
