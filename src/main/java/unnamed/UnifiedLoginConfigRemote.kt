package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null so absent keys still decode; callers must treat null lists apart from
 * empty ones.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.UnifiedLoginConfigRemote")
data class UnifiedLoginConfigRemote(
    @SerialName("client_id")
    val clientId: String? = null,
    @SerialName("redirect_path")
    val redirectPath: String? = null,
    @SerialName("web_initializer")
    val webInitializer: List<WebInitializerRemote>? = null,
    @SerialName("activations_path_pattern")
    val activationsPathPattern: List<String>? = null,
)
