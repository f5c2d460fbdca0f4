/*
 * Reloads an inbox-customer web view fragment on every update the plugin's pstm monitor reports,
 * for as long as refresh keeps collecting.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerWebViewFragment

internal class InboxCustomerRefreshJob(
    private val inboxCustomerWebViewFragment: InboxCustomerWebViewFragment
) {
    /**
     * Collects the monitor's updates and reloads the fragment on each one.
     */
    suspend fun refresh() {
        // Looked up on each refresh call rather than held from construction.
        val pstmMonitor = CraftsmenPlugin.dependencies().pstmMonitor
        val updates = pstmMonitor.updates()
        collectWith(updates) {
            inboxCustomerWebViewFragment.reload()
        }
    }
}
