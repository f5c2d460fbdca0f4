/*
 * Collects source events, setting state true while any start is pending.
 */
package unnamed

suspend fun collectNonEmptyState(
    source: SelectionHandler,
    state: MutableValue<Boolean>
) {
    val list = ArrayList<InteractionListener>()
    source.events.collect(ChangeCollector(list, state))
}
