/*
 * Feeds every listener the presenter's flow emits to an EventCollector over state.
 */
package unnamed

suspend fun collectEventsContinuation(
    presenter: SelectionHandler,
    state: ListStateHolder<InteractionListener>
) {
    presenter.getFlow().collect(EventCollector(state))
}
