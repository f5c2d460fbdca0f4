/*
 * Serializable network model with one optional redirect string; if the field is missing, it
 * decodes to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.incoming.RedirectRemote")
data class RedirectRemote(
    val redirect: String? = null
)
