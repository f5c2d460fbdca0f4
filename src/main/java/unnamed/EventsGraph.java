package unnamed;

/**
 * The events plugin's graph ({@link EventsComponentFactory}) under the name its injector providers use:
 * EventsGraph.EventsComponent and the fragment injector factories are EventsComponentFactory's nested classes.
 */
public final class EventsGraph extends EventsComponentFactory {
    private EventsGraph() {
    }
}
