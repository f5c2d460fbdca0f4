package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either JSON key may be missing without failing decoding.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview.datasource.model.incoming.CertificatesStatusResponse")
data class CertificatesStatusResponse(
    @SerialName("identity_infos")
    val identityInfos: IdentityInfosRemote2? = null,
    @SerialName("certificate_lists")
    val certificateLists: CertificateListsRemote? = null
)
