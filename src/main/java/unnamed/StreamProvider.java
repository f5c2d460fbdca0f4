/*
 * Each get builds a new WebMessengerFragmentFactory from the component's selfReference field, so
 * no instance is cached between calls.
 */
package unnamed;

public final class StreamProvider implements Provider5<Object> {
    public final AppComponentFactory.AppComponent owner;

    public StreamProvider(AppComponentFactory.AppComponent component) {
        owner = component;
    }

    @Override
    public final Object get() {
        AppComponentFactory.AppComponent comp = owner;
        return new AppComponentFactory.WebMessengerFragmentFactory(comp.selfReference);
    }
}
