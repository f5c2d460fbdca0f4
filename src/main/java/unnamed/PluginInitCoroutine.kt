/*
 * Hands owner.loadJobs to collectWith on the active portal plugin's session, and does nothing if
 * any link in that chain is null.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

suspend fun initPlugin(owner: JobsViewModel) {
    PortalPlugin.activePlugin()?.pluginServiceProvider?.refreshService?.session?.let {
        it.collectWith {
            owner.loadJobs()
        }
    }
}
