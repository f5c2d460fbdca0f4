/*
 * Provider that builds a new ConversationViewModel on every get from a PluginServiceLoader and an
 * AppSettingsStore, fetched from their providers in that order.
 */
package unnamed;

public final class ServiceProvider5 implements Provider3 {
    public final Provider2<PluginServiceLoader> contextProvider;
    public final Provider2<AppSettingsStore> dispatcherProvider;

    @Override
    public final Object get() {
        PluginServiceLoader pluginConfigProvider = this.contextProvider.get();
        AppSettingsStore pluginConfigProvider2 = this.dispatcherProvider.get();
        return new ConversationViewModel(pluginConfigProvider, pluginConfigProvider2);
    }

    /**
     * The first provider supplies the loader and the second the settings store, whatever the field
     * names suggest.
     */
    public ServiceProvider5(Provider2<PluginServiceLoader> provider, Provider2<AppSettingsStore> provider2) {
        this.contextProvider = provider;
        this.dispatcherProvider = provider2;
    }
}
