/*
 * Holds the decoded reply of the information endpoint: consumer name, menu entries and favored
 * flag, each read from its SerialName key and null when absent.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.incoming

import kotlinx.serialization.SerialName
import unnamed.Serializable2

@Serializable2
internal data class ConversationInformationResponse(
    @SerialName("consumer_name")
    val consumerName: String? = null,
    @SerialName("menu_v2")
    val menu: List<MenuRemote>? = null,
    @SerialName("is_favored")
    val isFavored: Boolean? = null,
)
