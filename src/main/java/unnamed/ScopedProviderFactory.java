/*
 * Builds the config repository through ServiceModule.provideConfigRepository on each get, passing
 * the holder's value cast to AppServices and the RemoteConfigManager the provider returns.
 */
package unnamed;

public final class ScopedProviderFactory implements Provider6 {

   public final ApplicationHolder holder;
   public final Provider5<RemoteConfigManager> provider;


   public ScopedProviderFactory(ServiceModule module, ApplicationHolder holder, Provider5 provider) {
      this.holder = holder;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      return ServiceModule.provideConfigRepository((AppServices)this.holder.value, this.provider.get());
   }
}
