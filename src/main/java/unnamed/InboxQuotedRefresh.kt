package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.InboxQuotedFragment

/**
 * Reloads [fragment] each time the plugin's refresh trigger emits.
 */
internal fun InboxQuotedRefresh(
    fragment: InboxQuotedFragment,
): suspend (Any?) -> Unit = {
    collectWith(CraftsmenPlugin.instance.component().userInteractions.refreshTriggered()) { _: String ->
        fragment.loadInboxQuoted()
    }
}
