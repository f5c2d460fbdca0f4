package unnamed

/**
 * Factory object for creating internal plugin links.
 */
object InternalPluginFactory {

    /**
     * Creates a link to an internal plugin.
     *
     * @param linkFactory Factory that builds the link
     * @param pluginName Name of the internal plugin
     * @param path Path to navigate to within the plugin
     * @return Internal plugin link
     */
    @JvmStatic
    fun createInternalPlugin(linkFactory: FileStore, pluginName: String, path: String): PluginAppLink? {
        // The target is always INTERNAL_PLUGIN; pluginName and path go to the factory unchanged.
        return linkFactory.writeWithName(pluginName, path, LinkTarget.INTERNAL_PLUGIN)
    }
}
