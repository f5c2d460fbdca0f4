/*
 * Creates the messenger API client against the remote-config base URL, then sends one message to a
 * conversation.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model.RemoteMessageCreationRequestModel

/**
 * A new service instance is built on every call, so a changed base URL applies to the next
 * message.
 */
suspend fun createMessageCoroutine(
    conversationId: String,
    message: String
) = MoverPlugin.instance.apiService.create(
        MoverMessengerApi::class.java,
        MoverPlugin.remoteConfigService.config.baseUrl,
    ).createMessage(
        conversationId,
        RemoteMessageCreationRequestModel(message = message),
    )
