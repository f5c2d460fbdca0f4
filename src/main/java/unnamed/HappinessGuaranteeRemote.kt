package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param criteria
 * 			all the criteria of happiness guarantee
 * @param hasApplied
 * 			whether the happiness guarantee was applied for
 * @param isApproved
 * 			whether the happiness guarantee was approved
 * @param isEligible
 * 			whether the happiness guarantee can be applied for
 * @param termsNavigationUrl
 * 			url of the terms page for happiness guarantee
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.datasource.network.model.HappinessGuaranteeRemote")
data class HappinessGuaranteeRemote(
    @SerialName("criteria")
    val criteria: List<CriteriaRemote>? = null,
    @SerialName("has_applied")
    val hasApplied: Boolean? = null,
    @SerialName("is_approved")
    val isApproved: Boolean? = null,
    @SerialName("is_eligible")
    val isEligible: Boolean? = null,
    @SerialName("terms_navigation_url")
    val termsNavigationUrl: String? = null,
)
