/*
 * Returns a new QuoteFragmentInjectorFactory on each get, built from the self component held by
 * sourceHolder.
 */
package unnamed;

public final class ViewProvider2 implements Provider5<Object> {

    public final EventsGraph.EventsComponent sourceHolder;

    public ViewProvider2(EventsGraph.EventsComponent sourceHolder) {
        this.sourceHolder = sourceHolder;
    }

    @Override
    public final Object get() {
        return new EventsGraph.QuoteFragmentInjectorFactory(sourceHolder.self);
    }
}
