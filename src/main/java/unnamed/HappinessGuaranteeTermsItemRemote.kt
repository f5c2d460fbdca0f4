/*
 * Serializable network model for one happiness guarantee terms entry; both fields are optional and
 * default to null when absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguaranteeterms.datasource.network.model.HappinessGuaranteeTermsItemRemote")
data class HappinessGuaranteeTermsItemRemote(
    val headline: String? = null,
    val text: String? = null
) {
    companion object
}
