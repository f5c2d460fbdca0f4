/*
 * One menu entry from the information reply; title and URL default to null.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.incoming

import unnamed.Serializable2

@Serializable2
internal data class MenuRemote(
    val title: String? = null,
    val url: String? = null,
)
