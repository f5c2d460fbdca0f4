/*
 * Carries messenger header data decoded from JSON, each property null when its key is absent.
 */
package de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The menu_items list may contain null entries, but the tabs list may not.
 */
@Serializable
data class MessengerHeaderInformationResponse(
    @SerialName("consumer_name")
    val consumerName: String? = null,
    @SerialName("menu_items")
    val menu: List<MessengerMenuRemote?>? = null,
    @SerialName("tabs")
    val tabs: List<MessengerTabRemote>? = null,
    @SerialName("call_hotline_url")
    val callPhoneUrl: String? = null

)
