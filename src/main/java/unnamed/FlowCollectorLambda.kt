/*
 * Adapts a StateEventHandler into a suspend call that forwards each state event to handle.
 */
package unnamed

public class FlowCollectorLambda(private val collector: StateEventHandler<Any?>) {
    public suspend operator fun invoke(states: StateEvents.StateEvent) {
        collector.handle(states)
    }
}
