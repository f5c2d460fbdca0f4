/*
 * Serializable response holding two optional counts, for messages marked read and for unread
 * messages, each null when absent from the payload. Equality and hashing compare both fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.MarkAsReadResponse")
class MarkAsReadResponse(
    @SerialName("messages_marked_read")
    val messagesMarkedRead: Int? = null,
    @SerialName("unread_message_count")
    val unreadMessageCount: Int? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkAsReadResponse) return false

        if (messagesMarkedRead != other.messagesMarkedRead) return false
        if (unreadMessageCount != other.unreadMessageCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so two responses with both fields null are equal and share hash
        // 0.
        var result = messagesMarkedRead?.hashCode() ?: 0
        result = 31 * result + (unreadMessageCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels differ from the property names, e.g. MarkAsReadResponse(markedRead=3,
        // unreadMessagesCount=0).
        return "MarkAsReadResponse(markedRead=$messagesMarkedRead, unreadMessagesCount=$unreadMessageCount)"
    }
}
