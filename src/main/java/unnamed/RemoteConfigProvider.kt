/*
 * Factory that builds a ServiceBootstrap from the app services held by the source and a remote
 * config service taken from the injected provider.
 */
package unnamed

import javax.inject.Provider as DependencyProvider
import unnamed.EnvironmentResolver as RemoteConfigService

class RemoteConfigProvider(
  module: RemoteConfigModule,
  val pluginServiceHolder: ProviderSource,
  val remoteConfigProvider: DependencyProvider<RemoteConfigService>,
) : DependencyFactory {

  override fun get(): ServiceBootstrap {
    // The held instance must be AppServices, or this cast throws ClassCastException.
    val appServices = pluginServiceHolder.instance as AppServices
    return ServiceBootstrap(appServices, remoteConfigProvider.get())
  }
}
