/*
 * Serializable messenger tab with a string id; each field defaults to null, so absent JSON keys
 * decode as null.
 */
package de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model

import kotlinx.serialization.Serializable

@Serializable
data class MessengerTabRemote(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
)
