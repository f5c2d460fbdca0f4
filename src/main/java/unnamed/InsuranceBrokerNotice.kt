/*
 * A serializable notice with mutable, nullable advantages, title and url; each defaults to null,
 * so a missing key still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.InsuranceBrokerNotice")
data class InsuranceBrokerNotice(
    var advantages: List<Advantage>? = null,
    var title: String? = null,
    var url: String? = null
)
