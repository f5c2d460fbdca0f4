package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The portal's production environment file: the environment under "production_environment".
 */
@Serializable
data class EnvironmentJson(
    @SerialName("production_environment")
    val environment: EnvironmentRemote2? = null,
)
