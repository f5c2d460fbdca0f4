/*
 * Serializable quote-creation limits: maximum quotes and attachments, and the allowed price input
 * range in cents. All four fields are required because none has a default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.common.remoteconfig.model.domain.settings.QuoteCreationConfiguration")
data class QuoteCreationConfiguration(
    val maxNumberOfQuotes: Int,
    val minPriceInputInCent: Int,
    val maxPriceInputInCent: Int,
    val maxNumberOfAttachments: Int
)
