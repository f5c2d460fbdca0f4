package unnamed

/** A plug-in's companion holds the plug-in instance weakly (set in prepare, read by its services). */
typealias PluginInstanceDelegate<T> = WeakReferenceDelegate<T>
