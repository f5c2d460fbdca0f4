/*
 * Provider that builds a new ConversationViewModel3 on each get call. It first asks the hired-API
 * factory provider, then the preferences provider, for the two constructor arguments.
 */
package unnamed;

public final class ServiceFactory4 implements Provider6 {
   public final Provider5<MarkAsHiredApiFactory> hiredApiFactoryProvider;
   public final Provider5<AppPreferences2> preferencesProvider;

   public ServiceFactory4(Provider5<MarkAsHiredApiFactory> hiredApiFactoryProvider, Provider5<AppPreferences2> preferencesProvider) {
      this.hiredApiFactoryProvider = hiredApiFactoryProvider;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final Object get() {
      // Both providers are asked on every call, so whether instances are shared between view
      // models depends on those providers.
      MarkAsHiredApiFactory apiFactory = this.hiredApiFactoryProvider.get();
      AppPreferences2 preferences = this.preferencesProvider.get();
      return new ConversationViewModel3(apiFactory, preferences);
   }
}
