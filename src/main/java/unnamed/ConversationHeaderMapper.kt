package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.datasource.network.incoming.ConversationInformationResponse

fun ConversationInformationResponse.toHeaderMenu(): HeaderSetup {
    // A null consumerName throws and fails the whole mapping, while bad menu items are only
    // dropped.
    val consumerName = requireNotNull(this.consumerName)
    // A null isFavored counts as not favoured.
    val isFavourite = isFavored == true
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

/** HeaderSetup in the mapper's call form: the items, already sorted by order, keep that order as title and url. */
private fun HeaderSetup(consumerName: String, menuItems: List<HeaderMenuItem>, isFavourite: Boolean): HeaderSetup =
    HeaderSetup(consumerName, isFavourite, menuItems.map { HeaderMenuItem3(it.title, it.url) })
