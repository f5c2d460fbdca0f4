/*
 * A serializable response whose fields are nullable and mapped to snake_case names, each
 * defaulting to null when absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview.datasource.network.incoming.ServicesRemote")
data class ServicesRemote(
    @SerialName("navigation_url") val navigationUrl: String? = null,
    val services: List<String>? = null,
    @SerialName("has_open_tasks") val hasOpenTasks: Boolean? = null
)
