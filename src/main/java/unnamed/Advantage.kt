/*
 * Serializable data holder for an advantage's optional description and title, both null by
 * default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Advantage")
data class Advantage(
    var description: String? = null,
    var title: String? = null
)
