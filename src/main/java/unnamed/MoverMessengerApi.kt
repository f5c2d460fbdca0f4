package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model.MessageRemote
import de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model.RemoteMessageCreationRequestModel

/**
 * The mover messenger's API under the name the notification reply uses.
 */
typealias MoverMessengerApi = MessengerApi4

/**
 * Sends a message to the conversation (the mover send endpoint, [MessengerApi4.sendMessage]).
 */
suspend fun MoverMessengerApi.createMessage(
    conversationId: String,
    request: RemoteMessageCreationRequestModel,
): ApiResponse<MessageRemote> = sendMessage(conversationId, request)
