package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Quote template as sent by the server.
 * These properties may be null.
 *
 * @param message the message template.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.QuoteTemplateRemote")
data class QuoteTemplateRemote2(
    val message: String? = null,
    val title: String? = null,
) {
    /**
     * Prints the name QuoteTemplateRemote rather than the Kotlin class name; both fields may print
     * as null.
     */
    override fun toString(): String = "QuoteTemplateRemote(message=$message, title=$title)"
}
