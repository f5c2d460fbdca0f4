/*
 * Re-runs the inbox customer fragment on each customer-events update.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerFragment

internal class InboxCustomerLoader(private val fragment: InboxCustomerFragment) {

    suspend fun load() {
        CraftsmenPlugin.requireInstance().customerEvents.updates().collectValues {
            // The update's value is ignored, and only its arrival triggers run().
            fragment.run()
        }
    }
}
