/*
 * Serializable quote type with both fields optional; id uses the serial name identifier.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.remotemodel.QuoteTypeRemote")
public data class QuoteTypeRemote(
    @SerialName("identifier")
    val id: String? = null,
    val text: String? = null
)
