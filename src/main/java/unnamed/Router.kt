package unnamed

/** The plugins' router over the core link store: links opened, read and resolved by url. */
class Router(private val store: FileStore) : FileStore by store {
    /** The app link [url] would open from [source], when it belongs to the plugin [pluginId] (as [FileStore.writeWithName]). */
    fun planNavigation(pluginId: String, url: String, source: LinkSource): PluginAppLink? =
        writeWithName(pluginId, url, source)

    /** [planNavigation] under the name the mover's native tabs resolve a tab link by. */
    fun resolveLink(pluginId: String, url: String, linkSource: LinkSource): PluginAppLink? =
        planNavigation(pluginId, url, linkSource)

    /** [planNavigation] in the form the mover messenger resolves a push link by. */
    fun resolve(pluginId: String, url: String, source: LinkSource): PluginAppLink? =
        planNavigation(pluginId, url, source)

    /** Opens [url] through the core navigation (as [FileStore.navigate]). */
    fun open(url: String) = navigate(url)

    /** The link description of the page at [url] (its presentation's title names the page), as [FileStore.read]. */
    fun pageFor(url: String): LinkDescription? = read(url)
}

/** A link resolved to a plugin's own app link. */
typealias RuntimeInternalPlugin = PluginAppLink

/** The app link of [url] when a link inside the plugin [pluginId] leads to it. */
fun Router.resolveToInternalPlugin(pluginId: String, url: String): RuntimeInternalPlugin? =
    planNavigation(pluginId, url, LinkSource.INTERNAL_PLUGIN)
