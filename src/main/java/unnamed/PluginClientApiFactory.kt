package unnamed

class PluginClientApiFactory(
  module: ClientModule,
  val pluginServiceHolder: ProviderSource,
) : DependencyFactory {

  /**
   * Builds a new ClientApi on every call; it fails unless the holder's instance is an AppServices.
   */
  override fun get(): ClientApi = ClientApi(pluginServiceHolder.instance as AppServices)
}
