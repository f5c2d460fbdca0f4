package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.incoming.ConversationInformationResponse

/** [toConversationHeader] in the call form the craftsmen conversation information fetch maps its response with. */
internal fun mapConversationInformation(response: ConversationInformationResponse): ConversationHeader =
    response.toConversationHeader()
