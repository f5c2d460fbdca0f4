/*
 * Each back press scrolls to index 0 first; only a press already at index 0 calls onBackClick.
 */
package unnamed

import unnamed.PagerHost as ListItemState

private suspend fun JobsStateHolder.collectFlowCoroutine(
    uiState: ListItemState,
    onBackClick: () -> Unit,
): Nothing = onBackPress.collect {
    if (uiState.currentIndex() != 0) {
        scrollToIndex(0)
    } else {
        onBackClick()
    }
}
