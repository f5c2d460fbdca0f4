/*
 * Suspends until the inbox's lazy list has animated its scroll to the first item, at offset zero.
 */
package unnamed

class ProcessItemsLambda(
    private val inboxListState: InboxListState<InboxItem>
) : suspend (CoroutineHostScope) -> Unit {
    override suspend fun invoke(hostScope: CoroutineHostScope) {
        inboxListState.lazyListState.animateScrollToItem(0, 0)
    }
}
