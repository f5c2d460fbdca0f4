package unnamed

internal suspend fun EnsureSelectionCoroutine(lazyListState: ScrollListState, index: Int) {
    // Acts only while scrolling has not stopped, and only if the selection differs.
    if (!lazyListState.scrollStatus.isStopped()) {
        val selectedIndex = lazyListState.selectedIndex()
        if (selectedIndex != index) {
            lazyListState.moveToIndex(index)
        }
    }
}
