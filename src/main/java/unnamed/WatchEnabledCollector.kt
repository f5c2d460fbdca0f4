/*
 * Builds a derived state from InboxListStateReader over the list state and passes it to
 * collectWith with EnabledRelayLambda. That lambda scrolls the list to item 0 at offset 0 whenever
 * it runs while isEnabled is true.
 */
package unnamed

import androidx.compose.runtime.State

class WatchEnabledCollector(
    private val listState: InboxListState<InboxEntry>,
    private val isEnabled: State<Boolean>,
) : suspend (CoroutineScope4) -> Unit {

    override suspend fun invoke(scope: CoroutineScope4) {
        val enabled = ComposeStateUtils.derivedStateOf(InboxListStateReader(listState))
        FlowUtilsKt2.collectWith(enabled, EnabledRelayLambda(listState, isEnabled))
    }

    class EnabledRelayLambda(
        private val lazyListState: InboxListState<InboxEntry>,
        private val enabledFlag: State<Boolean>,
    ) : suspend (ItemList) -> Unit {

        override suspend fun invoke(items: ItemList) {
            // The flag is read on every call rather than captured once, so a change to isEnabled
            // takes effect on the next call.
            if (enabledFlag.value) {
                val scrollState = lazyListState.lazyListState
                scrollState.scrollToItem(0, 0)
            }
        }
    }
}
