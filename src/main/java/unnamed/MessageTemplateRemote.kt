/*
 * Serializable network model of a message template. Every field is optional and defaults to null,
 * and serviceKeys is read from the JSON key service_keys.
 */
package unnamed

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.messagetemplates.datasources.network.MessageTemplateRemote")
data class MessageTemplateRemote(
    val id: String? = null,
    val text: String? = null,
    val title: String? = null,
    @SerialName("service_keys")
    val serviceKeys: List<String>? = null
)
