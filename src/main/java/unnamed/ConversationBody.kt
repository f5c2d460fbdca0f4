package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * MessengerApi3.sendMessage's response: the sent message, of which the conversation store reads
 * only the id (the messenger's message models carry it under "id").
 */
@Serializable
data class ConversationBody(
    @SerialName("id")
    val messageId: String? = null
)
