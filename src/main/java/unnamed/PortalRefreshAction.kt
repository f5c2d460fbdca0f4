/*
 * Collects the plugin's refresh session when every link of the chain exists, refreshing target on
 * each result; otherwise does nothing.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

class PortalRefreshAction(private val target: RefreshHost) {
    suspend operator fun invoke(scope: CoroutineScopeOwner) {
        PortalPlugin.instance
            ?.pluginServiceProvider
            ?.refreshService
            ?.session
            ?.collectWith { result ->
                Logger.logInfo("refresh")
                target.refreshable().refresh()
            }
    }
}
