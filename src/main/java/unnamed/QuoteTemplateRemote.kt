package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name stays the same if this class is renamed or moved; null defaults let absent
 * keys decode. The service overview reads navigationUrl and quoteTemplates from the same shape, and
 * a quote request's templates carry title and text.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.shared.datasource.network.model.QuoteTemplateRemote")
data class QuoteTemplateRemote(
    val id: String? = null,
    val url: String? = null,
    val title: String? = null,
    val message: String? = null,
    @SerialName("navigation_url")
    val navigationUrl: String? = null,
    @SerialName("quote_templates")
    val quoteTemplates: List<String>? = null,
    val text: String? = null,
)
