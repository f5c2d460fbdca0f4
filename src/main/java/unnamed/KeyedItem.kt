package unnamed

/** A registered plugin's entry (what the plugin registry maps each plugin id to). */
typealias KeyedItem = PluginEntry
