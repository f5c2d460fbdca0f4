/*
 * Provider that creates a fresh MessengerFragmentInjectorFactory on each get(), passing the self
 * reference of the EventsComponent.
 */
package unnamed;

public final class SessionProvider implements Provider5<Object> {
    public final EventsComponentFactory.EventsComponent $component;

    public SessionProvider(EventsComponentFactory.EventsComponent eventsComponent) {
        this.$component = eventsComponent;
    }

    @Override
    public final Object get() {
        return new EventsComponentFactory.MessengerFragmentInjectorFactory(this.$component.self);
    }
}
