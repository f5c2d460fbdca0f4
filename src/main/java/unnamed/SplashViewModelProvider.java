/*
 * Provider6 that builds a new SplashScreenViewModel on each get(), taking one value from each of
 * its four Provider5 sources at that moment.
 */
package unnamed;

import de.talrato.profis.partner.core.splashscreen.SplashScreenViewModel;

public final class SplashViewModelProvider implements Provider6 {
    public final Provider5<PluginStateManager> configProvider;
    public final Provider5<ItemActionListener> sessionProvider;
    public final Provider5<TemplateSource> trackerProvider;
    public final Provider5<SessionStore> loggerProvider;

    /**
     * Parameter order differs from field order: the tracker provider comes second and the session
     * provider third, which matches the argument order get() passes to the view model.
     */
    public SplashViewModelProvider(Provider5<PluginStateManager> configProvider, Provider5<TemplateSource> trackerProvider, Provider5<ItemActionListener> sessionProvider, Provider5<SessionStore> loggerProvider) {
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new SplashScreenViewModel(this.configProvider.get(), this.trackerProvider.get(), this.sessionProvider.get(), this.loggerProvider.get());
    }
}
