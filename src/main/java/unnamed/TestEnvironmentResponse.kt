/*
 * Serializable response listing test environments and the key of the default one, read from
 * snake_case fields. Both are null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.example.profis.partner.core.remoteconfig.network.incoming.environment.TestEnvironmentResponse")
data class TestEnvironmentResponse(
    @SerialName("default_environment_key")
    var defaultEnvironmentKey: String? = null,
    @SerialName("test_environments")
    var testEnvironments: List<EnvironmentRemote2>? = null
)
