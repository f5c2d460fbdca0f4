/*
 * Network model of one guarantee terms element with headline, items, text and type; every field
 * defaults to null, so input lacking any field still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguaranteeterms.datasource.network.model.HappinessGuaranteeTermsElementRemote")
data class HappinessGuaranteeTermsElementRemote(
    val headline: String? = null,
    val items: List<HappinessGuaranteeTermsItemRemote>? = null,
    val text: String? = null,
    val type: String? = null
)
