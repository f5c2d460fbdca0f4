/*
 * Builds a new EventsViewModel on each get, from whatever SuspendFileRunner the wrapped provider
 * returns at that moment.
 */
package unnamed;

public final class EventsViewModelProvider implements Provider6 {

   public final Provider5<SuspendFileRunner> provider;


   public EventsViewModelProvider(Provider5<SuspendFileRunner> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      SuspendFileRunner observer = this.provider.get();
      return new EventsViewModel(observer);
   }
}
