/*
 * Looks up an observed message in the view model's current conversation by message id. It returns
 * null when no conversation is set. Otherwise it wraps the DAO observation, keyed by conversation
 * id and message id, in a CoroutineScopeHolder.
 */
package de.talrato.profis.nativemessenger

import unnamed.CoroutineScopeHolder
import unnamed.MessengerViewModel2

class ImageMessageResolver(
    private val receiver: MessengerViewModel2
) {
    operator fun invoke(
        messageId: String,
    ): CoroutineScopeHolder? =
        receiver.conversation
            ?.let { conversation ->
                val message = conversation
                    .database
                    .messageDataSourceDao()
                    .observeMessage(
                        conversationId = conversation.conversationId,
                        messageId = messageId,
                    )
                CoroutineScopeHolder(message)
            }

}
