/*
 * Each emitted event scrolls the service list back to item 0, offset 0.
 */
package unnamed

class ScopeCollector(private val state: ServiceListState) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        state.listState.scrollToItem(0, 0)
    }
}
