/*
 * Defines a kotlinx.serialization model for an incoming message. Every field is nullable and
 * defaults to null, so any key missing from the JSON decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property's SerialName maps it to its snake_case JSON key. The class-level SerialName only
 * names the serial descriptor.
 */
@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.message.MessageRemote")
internal data class MessageRemote(
    @SerialName("attachments")
    val attachments: List<AttachmentRemote>? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("cursor")
    val cursor: String? = null,
    @SerialName("look_and_feel")
    val lookAndFeel: LookAndFeelRemote? = null,
    @SerialName("hidden_at")
    val hiddenAt: String? = null,
    @SerialName("id")
    val id: String? = null,
    @SerialName("message_type")
    val messageType: String? = null,
    @SerialName("sender_is_self")
    val senderIsSelf: Boolean? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("viewed_at")
    val viewedAt: String? = null,
    @SerialName("preset_actions")
    val presetActions: List<PresetAction>? = null,
)
