/*
 * Holds an optional link label and target for a banner, and either field decodes as null when
 * missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.portal.feature.welcomebanner.datasources.network.models.BannerLinkResponse")
data class BannerLinkResponse(
    val label: String? = null,
    val href: String? = null
)
