/*
 * Serializable network response carrying a nullable add URL, read from the add_url key, and a
 * nullable list of quote templates.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview.datasource.network.model.incoming.QuoteTemplateResponse")
data class QuoteTemplateResponse(
    @SerialName("add_url")
    val addUrl: String?,
    val templates: List<QuoteTemplateRemote>?
)
