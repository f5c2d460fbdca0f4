/*
 * Serializable payload carrying the optional service_provider_banners list, null when the key is
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.portal.feature.welcomebanner.datasources.network.models.WelcomeBannerResponse")
data class WelcomeBannerResponse(
    @SerialName("service_provider_banners")
    val banners: List<WelcomeBannerRemote>? = null
) {
    /**
     * Declared so the generated serializer() lives here.
     */
    companion object
}
