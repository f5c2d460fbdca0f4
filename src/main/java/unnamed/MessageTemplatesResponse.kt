/*
 * Network response carrying the message template list, read from the serialized key
 * "message_templates"; when the key is absent the list stays null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.messagetemplates.datasources.network.MessageTemplatesResponse")
data class MessageTemplatesResponse(
    @SerialName("message_templates")
    val messageTemplates: List<MessageTemplateRemote>? = null,
)
