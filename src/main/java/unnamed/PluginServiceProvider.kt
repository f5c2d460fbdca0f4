package unnamed

/** The services that the core hands to every plugin (PluginStateManager.pluginServiceProvider). */
typealias PluginServiceProvider = AppServices
