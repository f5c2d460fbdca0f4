package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be missing from the input.
 */
@Serializable
@SerialName("de.examplecorp.profis.partner.plugin.events.features.quote.datasources.remote.remotemodel.QuoteTemplateRemote")
data class QuoteTemplateRemote(
    val title: String? = null,
    val text: String? = null,
)
