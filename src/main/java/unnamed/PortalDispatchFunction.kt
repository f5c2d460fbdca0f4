package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * Dispatches the core base path followed by [path] to the portal plugin as an internal plugin link.
 */
class PortalDispatchFunction(val path: String) : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val app = ApplicationHolder.getApplication()
        // Without an application there are no host settings to read, so this throws instead of
        // dispatching.
        if (app == null) throw IllegalArgumentException("Required value was null.")
        val link = (app as CoreHomeServicesProvider).provide().hostSettings.current().basePath()
        // No separator is inserted: base "/a" and path "b" give "/ab".
        val portalPath = "$link$path"
        DebugLog.debug("dispatch path ", portalPath)
        PortalPlugin.getInstance().navigator.dispatch(portalPath, LinkTarget.INTERNAL_PLUGIN)
    }
}
