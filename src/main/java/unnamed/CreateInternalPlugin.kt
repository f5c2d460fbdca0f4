package unnamed

/** The top-level form of [InternalPluginFactory.createInternalPlugin] that the mover messenger web fragments import. */
fun createInternalPlugin(linkFactory: FileStore, pluginName: String, path: String): PluginAppLink? =
    InternalPluginFactory.createInternalPlugin(linkFactory, pluginName, path)
