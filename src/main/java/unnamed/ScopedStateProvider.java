/*
 * Returns a new ProfileWebFragmentInjectorFactory on every get, built from the component's self
 * reference.
 */
package unnamed;

public final class ScopedStateProvider implements Provider5<Object> {

   public final EventsGraph.EventsComponent source;


   public ScopedStateProvider(EventsGraph.EventsComponent component) {
      this.source = component;
   }

   @Override
   public final Object get() {
      return new EventsGraph.ProfileWebFragmentInjectorFactory(this.source.self);
   }
}
