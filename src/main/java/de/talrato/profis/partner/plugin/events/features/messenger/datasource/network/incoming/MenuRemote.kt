/*
 * One decoded menu entry of the conversation response, where each field becomes null when its key
 * is absent.
 */
package de.talrato.profis.partner.plugin.events.features.messenger.datasource.network.incoming

import kotlinx.serialization.Serializable

@Serializable
data class MenuRemote(
    val id: Int? = null,
    val title: String? = null,
    val url: String? = null
)
