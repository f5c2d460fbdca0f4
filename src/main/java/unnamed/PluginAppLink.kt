package unnamed

class PluginAppLink : AppLink<PageController> {
    val pluginId: String

    constructor(
        uri: String,
        appLinkContext: PageController,
        linkDescription: LinkDescription?,
        plugin: String
    ) : super(uri, appLinkContext, linkDescription) {
        this.pluginId = plugin
    }

    /** The link's config (its [LinkDescription], which names the plugin that serves it), as the craftsmen start-up reads it. */
    val manifest: LinkDescription?
        get() = config

    /**
     * The fragment that the first of its plugin's link handlers accepting this link creates; null
     * when the plugin is not registered or no handler takes the link.
     */
    fun getHandler(): BaseFragment? =
        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.pluginRegistry
            .get(pluginId)
            ?.requestCachePolicies
            ?.firstOrNull { policy -> policy.canUseCache(this) }
            ?.createCacheEntry(this) as BaseFragment?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so a subclass instance never equals a PluginAppLink, which keeps
        // equals symmetric.
        if (other?.javaClass != PluginAppLink::class.java) return false
        if (!super.equals(other)) return false
        other as PluginAppLink
        if (pluginId != other.pluginId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes in pluginId as equals does, so equal links hash alike.
        result = 31 * result + pluginId.hashCode()
        return result
    }
}
