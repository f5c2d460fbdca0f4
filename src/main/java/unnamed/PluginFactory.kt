package unnamed

/** Builds the plugins that PluginRegistry names by class. */
object PluginFactory {
    /**
     * A new instance of the named plugin class, or null when the class is not part of this build
     * or is not a plugin.
     */
    fun create(name: String): PluginConfig? =
        runCatching { Class.forName(name).getDeclaredConstructor().newInstance() as? PluginConfig }.getOrNull()
}
