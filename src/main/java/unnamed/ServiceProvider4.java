/*
 * Builds a new ProfileViewModel2 from four injected sources each time get is called.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider4 implements Provider6 {
    public final Provider5<ProfileRepository> repositoryProvider;
    public final AppServices pluginServiceProvider;
    public final Provider5<LessonsPreferenceStore> preferenceStoreProvider;
    public final ContextProvider contextProvider;

    public ServiceProvider4(Provider5 repositoryProvider, AppServices pluginServiceProvider, Provider5 preferenceStoreProvider, ContextProvider contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.pluginServiceProvider = pluginServiceProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every call, so the view model gets whatever instances
        // the providers return at that moment. The AppServices and ContextProvider results are
        // cast, and a value of another type throws ClassCastException.
        return new ProfileViewModel2(this.repositoryProvider.get(), (PluginServiceHolder) this.pluginServiceProvider.get(), this.preferenceStoreProvider.get(), (Context) this.contextProvider.get());
    }
}
