/*
 * Each get builds a new PluginConfigRepository from the holder's application and the current
 * remote config service. The module argument is not stored.
 */
package unnamed

import unnamed.EnvironmentResolver as RemoteConfigService
import unnamed.EventsComponentFactory.ConfigModuleDependency as ServicesModule

/**
 * Composes multiple dependencies (ApplicationHolder and Provider5)
 * into a Provider6 instance.
 */
internal class ComposedServiceProvider(
    module: ServicesModule,
    private val pluginHolder: ApplicationHolder,
    private val remoteConfigProvider: Provider5<RemoteConfigService>
) : Provider6<PluginConfigRepository> {

    override fun get(): PluginConfigRepository {
        // The unchecked cast throws if the holder's instance is not AppServices.
        val pluginApplication = pluginHolder.instance as AppServices
        val remoteConfigService = remoteConfigProvider.get()

        return PluginConfigRepository(
            pluginApplication,
            remoteConfigService
        )
    }
}
