/*
 * Serializable unread counts per section, where each field defaults to null, so a missing JSON key
 * decodes without error.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.services.statistics.datasource.network.model.UnreadCountRemote")
internal data class UnreadCountRemote(
    val finance: Int? = null,
    val inbox: Int? = null,
    val prime: Int? = null,
    val profile: Int? = null,
)
