package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * AnimatedItems' update block: sends the current [items] to [reorderableList]'s diffing (its
 * `requests`), which turns them into animated entries. The callers' items are the list's
 * [AnimatedLazyListItem]s. The continuation argument of the compiled form is unused.
 */
internal class ItemsUpdateLambda<T>(
    private val reorderableList: ReorderableList<T>,
    private val items: List<T>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        reorderableList.requests.emit(items as List<AnimatedLazyListItem<T>>)
    }
}
