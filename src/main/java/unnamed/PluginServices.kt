package unnamed

/** The plugin's messenger service loader under the name the conversation actions use. */
typealias PluginServices = PluginServiceLoader
