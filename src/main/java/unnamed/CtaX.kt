/*
 * Holds an optional title and url, serializable under a fixed serial name, both defaulting to
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.CtaX")
data class CtaX(
    var title: String? = null,
    var url: String? = null
)
