/*
 * Serializable record whose fields are all optional and default to null; serviceName uses the
 * serial name service_name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceRemote(
    val identifier: String? = null,
    @SerialName("service_name") val serviceName: String? = null,
    val state: String? = null,
)
