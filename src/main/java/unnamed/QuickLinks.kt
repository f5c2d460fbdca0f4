/*
 * Serializable settings model with an optional item count, which decodes as null when the field is
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.QuickLinks")
data class QuickLinks(
    @SerialName("numberOfItems")
    var numberOfItems: Int? = null,
)
