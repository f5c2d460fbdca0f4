package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model.MessageRemote
import de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model.RemoteMessageCreationRequestModel

/**
 * Messages API
 */
interface MessengerApi4 {

    /**
     * Sends a message.
     */
    @HeaderValues("Authorization: Bearer")
    @PostEndpoint("/mover/native/sp/messenger/conversations/{conversation_id}/messages")
    suspend fun sendMessage(
        @PathParam("conversation_id") conversationId: String,
        @BodyParam messageCreationRequestModel: RemoteMessageCreationRequestModel
    ): ApiResponse<MessageRemote>
}
