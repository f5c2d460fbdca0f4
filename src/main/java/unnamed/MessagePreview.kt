package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The preview of a quoted pair's last message; every key may be absent. */
@Serializable
data class MessagePreview(
    val title: String? = null,
    val text: String? = null,
    @SerialName("sender_type")
    val senderType: String? = null,
    @SerialName("color")
    val colorString: String? = null,
) {
    /** The generated serializer, under the name QuotedPairRemote's serializer uses. */
    object Serializer : KSerializer<MessagePreview> by serializer()
}
