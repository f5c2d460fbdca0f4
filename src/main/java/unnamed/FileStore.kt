package unnamed

interface FileStore {
    fun write(key: String, newValue: LinkSource)
    fun read(key: String): LinkDescription
    fun delete(key: String)
    fun writeWithName(key: String, name: String, newValue: LinkSource): PluginAppLink
    fun append(key: String, newValue: LinkSource): PluginAppLink
    /**
     * Listeners are registered by object but unregistered by key.
     */
    fun register(listener: NavigationIntent)
    fun unregister(key: String)
}
