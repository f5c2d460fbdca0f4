package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so payloads missing either key still decode.
 */
@Serializable
@SerialName("de.example.app.partner.plugin.craftsmen.features.serviceoverview.datasource.network.incoming.QuoteTemplateRemote")
data class QuoteTemplateRemote(
    @SerialName("navigation_url")
    val navigationUrl: String? = null,
    @SerialName("quote_templates")
    val quoteTemplates: List<String>? = null
)
