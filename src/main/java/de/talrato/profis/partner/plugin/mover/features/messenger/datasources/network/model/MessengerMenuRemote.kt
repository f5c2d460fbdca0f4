/*
 * Serializable messenger menu entry with an integer id; each field defaults to null, so absent
 * JSON keys decode as null.
 */
package de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model

import kotlinx.serialization.Serializable

@Serializable
data class MessengerMenuRemote(
    val id: Int? = null,
    val title: String? = null,
    val url: String? = null,
)
