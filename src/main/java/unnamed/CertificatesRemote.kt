/*
 * Serializable network model for certificate counts, a navigation URL and an open-tasks flag;
 * every field is nullable and defaults to null when absent from the payload.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview.datasource.network.incoming.CertificatesRemote")
data class CertificatesRemote(
    @SerialName("mandatory_count")
    val mandatoryCount: Int? = null,
    @SerialName("navigation_url")
    val navigationUrl: String? = null,
    @SerialName("optional_count")
    val optionalCount: Int? = null,
    @SerialName("has_open_tasks")
    val hasOpenTasks: Boolean? = null
)
