package unnamed

/** [CorePluginMessages] under the name the messenger's actions show their notices by. */
typealias PluginMessages = CorePluginMessages
