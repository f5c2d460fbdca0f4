/*
 * Event listener that only casts each event to Observable and then discards it.
 */
package unnamed;

public final class EventCallback implements EventListenerRegistry.EventListener {
    @Override
    public final void invoke(Object event) {
        ((Observable) event).getClass();
    }
}
