/*
 * Serializable settings model carrying an optional carousel item count, null when the input omits
 * it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.TeaserCardCarousel")
internal data class TeaserCardCarousel(
	var numberOfItems: Int? = null,
)
