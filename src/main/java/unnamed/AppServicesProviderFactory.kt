package unnamed

import dagger.internal.Factory

class ServiceProviderFactory(
    module: PreferencesContextModule,
    private val repositoryProvider: javax.inject.Provider<AppSettingsStore>,
    private val serviceProvider: ApplicationHolder
): Factory<PreferencesContext> {
    override fun get() = PreferencesContext(
        repositoryProvider.get(),
        serviceProvider.applicationServices
    )
}
