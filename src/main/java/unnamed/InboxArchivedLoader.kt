/*
 * Collects the plugin's inbox-refresh events and calls run on the archived-inbox fragment for each
 * event.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.InboxArchivedFragment

class InboxArchivedLoader(private val fragment: InboxArchivedFragment) {

    suspend fun load() {
        CraftsmenPlugin.Companion.pluginSettings.inboxRefresh.events().collectWith {
            fragment.run()
        }
    }
}
