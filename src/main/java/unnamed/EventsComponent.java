package unnamed;

/**
 * The events plugin's graph under the name EventsPlugin calls: factory() hands out the graph's factory
 * (EventsComponentFactory), whose create(application, plugin services) builds the component.
 */
public final class EventsComponent {
    private EventsComponent() {
    }

    public static EventsComponentFactory.Factory factory() {
        return EventsComponentFactory.createFactory();
    }
}
