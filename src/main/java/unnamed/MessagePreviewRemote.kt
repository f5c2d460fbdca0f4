/*
 * Holds one message preview decoded with kotlinx.serialization: each field reads the key named in
 * its SerialName, and any key absent from the input leaves that field null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.datasource.network.model.MessagePreviewRemote")
data class MessagePreviewRemote(
    @SerialName("read_at")
    val readAt: String? = null,
    @SerialName("sender_type")
    val senderType: String? = null,
    @SerialName("text")
    val text: String? = null,
    @SerialName("color")
    val color: String? = null
)
