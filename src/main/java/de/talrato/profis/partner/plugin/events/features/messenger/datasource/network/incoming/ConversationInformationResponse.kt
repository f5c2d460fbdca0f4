/*
 * Holds decoded conversation details; two serialized snake_case keys map to camelCase properties,
 * and every field defaults to null, so missing keys still decode.
 */
package de.talrato.profis.partner.plugin.events.features.messenger.datasource.network.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationInformationResponse(
    @SerialName("consumer_name") val consumerName: String? = null,
    val menu: List<MenuRemote>? = null,
    @SerialName("is_favored") val isFavored: Boolean? = null
)
