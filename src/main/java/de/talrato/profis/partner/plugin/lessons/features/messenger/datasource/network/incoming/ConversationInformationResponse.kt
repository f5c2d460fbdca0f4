/*
 * Holds a conversation's consumer name, menu entries and favored flag, decoded from snake_case
 * JSON keys.
 */
package de.talrato.profis.partner.plugin.lessons.features.messenger.datasource.network.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error.
 */
@Serializable
data class ConversationInformationResponse(
    @SerialName("consumer_name")
    val consumerName: String? = null,
    val menu: List<MenuRemote>? = null,
    @SerialName("is_favored")
    val isFavored: Boolean? = null,
)
