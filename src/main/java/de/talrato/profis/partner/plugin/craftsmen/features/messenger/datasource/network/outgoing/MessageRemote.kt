/*
 * Holds one messenger message decoded from JSON by kotlinx.serialization, mapping each snake_case
 * key onto a camelCase property.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.outgoing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes to null instead of failing; timestamps
 * stay as unparsed strings.
 */
@Serializable
data class MessageRemote(

    @SerialName("created_at")
    val createdAt: String? = null,

    @SerialName("cursor")
    val cursor: String? = null,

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
    val viewedAt: String? = null
)
