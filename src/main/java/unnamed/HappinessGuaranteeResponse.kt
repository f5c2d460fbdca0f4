/*
 * Serializable response model whose element list is optional, so a payload without that field
 * decodes to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguaranteeterms.datasource.network.model.HappinessGuaranteeResponse")
internal data class HappinessGuaranteeResponse(
    val elements: List<HappinessElement>? = null,
)
