/*
 * Each get() builds a new PluginServiceLoader from the holder's instance, cast to AppServices, and
 * the remote config service fetched from its provider at that moment.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import javax.inject.Provider as LazyValue
import unnamed.ProviderSource as InstanceHolder

class PluginViewModelProvider constructor(
    module: PluginModule,
    private val pluginServiceProvider: InstanceHolder,
    private val remoteConfigService: LazyValue<RemoteConfigService>,
) : ValueFactory<PluginServiceLoader> {
    override fun get(): PluginServiceLoader {
        // The cast throws ClassCastException when the held instance is not AppServices.
        val loader = pluginServiceProvider.instance as AppServices
        return PluginServiceLoader(
            loader,
            remoteConfigService.get(),
        )
    }
}
