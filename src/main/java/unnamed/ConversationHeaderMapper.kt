/*
 * Maps a conversation information response into the header menu info. The consumer name is
 * required, and favourite is true only when isFavored is exactly true, so null gives false. Remote
 * menu entries become HeaderMenuItem values ordered by their id.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.datasource.network.incoming.ConversationInformationResponse
// The events header information, which the first commit names HeaderSetup (another class bears that name here).
import unnamed.ConversationHeaderMenu.Info as HeaderSetup

fun ConversationInformationResponse.toHeaderMenu(): HeaderSetup {
    // This runs outside runCatching, so a null consumer name throws from the whole mapping instead
    // of being skipped.
    val consumerName = requireNotNull(this.consumerName)
    val isFavourite = isFavored == true
    // Each entry is mapped inside runCatching. An entry whose checks, requireNotNull or toInt
    // throw is logged when the flag is on and then dropped. For example, entries with ids 3, null
    // and 1 give two items ordered 1 then 3.
    val menuItems =
        menu.orEmpty().mapNotNull { entry ->
            runCatching {
                val title = entry.title
                checkRequired(title)
                val url = entry.url
                checkRequired(url)
                HeaderMenuItem(
                    order = requireNotNull(entry.id).toInt(),
                    title = title,
                    url = url,
                )
            }.onFailure {
                if (FeatureFlags.enabled) {
                    InfoLogger.log("[Events] ", "[toHeaderMenuItem] failed to map remote menu item: $entry")
                }
            }.getOrNull()
        }.sortedBy { it.order }

    return HeaderSetup(
        consumerName = consumerName,
        menuItems = menuItems,
        isFavourite = isFavourite,
    )
}
