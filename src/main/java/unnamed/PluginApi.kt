package unnamed

/** The core's services for a plugin ([PluginServiceProvider]), as the events plugin names them. */
typealias PluginApi = PluginServiceProvider
