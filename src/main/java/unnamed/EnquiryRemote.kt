/*
 * Serializable enquiry payload with optional details, distance, files and service name, where
 * every field defaults to null so absent keys decode to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.EnquiryRemote")
data class EnquiryRemote(
    val details: List<DetailRemote2>? = null,
    val distance: Int? = null,
    val files: List<FileRemote5>? = null,
    @SerialName("service_name")
    val serviceName: String? = null
)
