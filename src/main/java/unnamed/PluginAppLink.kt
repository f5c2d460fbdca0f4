package unnamed

class PluginAppLink : AppLink<PageController> {
    val pluginId: String

    constructor(
        url: String,
        appLinkContext: PageController,
        description: LinkDescription?,
        pluginId: String
    ) : super(linkName = url, context = appLinkContext, description = description) {
        this.pluginId = pluginId
    }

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
