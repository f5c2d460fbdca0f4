/*
 * Describes one menu entry, with id, title and url, decoded from JSON.
 */
package de.talrato.profis.partner.plugin.lessons.features.messenger.datasource.network.incoming

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null.
 */
@Serializable
data class MenuRemote(
    val id: Int? = null,
    val title: String? = null,
    val url: String? = null
)
