package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.datasource.network.incoming.ConversationInformationResponse

/**
 * The lessons conversation information as the messenger header, mapped as the craftsmen one (ArrayUtilsKt): a missing
 * consumer name throws, menu items without title or url are skipped, a missing favourite flag counts as not favoured.
 */
internal fun ConversationInformationResponse.toConversationHeader(): ConversationResult =
    ConversationResult(
        consumerName = requireNotNull(consumerName),
        headerMenuItems = menu.orEmpty()
            .filter { it.title != null && it.url != null }
            .map { HeaderMenuItem3(it.title!!, it.url!!) },
        isFavorite = isFavored == true
    )
