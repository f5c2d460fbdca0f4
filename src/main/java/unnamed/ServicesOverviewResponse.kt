package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The services overview endpoint's answer ([ServicesOverviewApi]): the banner and the services,
 * certificates and quote templates sections that the service info screen maps. Every field defaults
 * to null, so absent keys decode; the snake_case names are the wire keys.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview.datasource.network.incoming.ServicesOverviewResponse")
data class ServicesOverviewResponse(
    val banner: BannerRemote? = null,
    val services: ServicesRemote? = null,
    val certificates: CertificatesRemote? = null,
    @SerialName("quote_templates")
    val quoteTemplates: QuoteTemplateRemote? = null,
)
