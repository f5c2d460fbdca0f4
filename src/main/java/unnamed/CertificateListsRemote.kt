/*
 * Describes a serialized payload of two certificate lists, mandatory_certificates and
 * optional_certificates; either key may be absent, and its list then decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview.datasource.model.incoming.CertificateListsRemote")
data class CertificateListsRemote(
    @SerialName("mandatory_certificates")
    val mandatoryCertificates: List<CertificateRemote>? = null,

    @SerialName("optional_certificates")
    val optionalCertificates: List<CertificateRemote>? = null
)
