package unnamed

/** The client API PluginClientApiFactory builds over the plugin's AppServices. */
class ClientApi(val services: AppServices)
