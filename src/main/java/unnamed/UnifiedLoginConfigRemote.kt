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

/**
 * The remote config as the settings model. A missing client id or redirect path throws, so the
 * parser falls back to its local copy; web initializers without id or url are dropped.
 */
fun UnifiedLoginConfigRemote.toUnifiedLoginConfig(): UnifiedLoginConfig = UnifiedLoginConfig(
    clientId = clientId ?: throw IllegalArgumentException("Required value was null."),
    redirectPath = redirectPath ?: throw IllegalArgumentException("Required value was null."),
    webInitializerMap = webInitializer.orEmpty().mapNotNull { initializer ->
        val id = initializer.id
        val url = initializer.initializerUrl
        if (id != null && url != null) id to url else null
    }.toMap(),
    activationsPathPattern = activationsPathPattern.orEmpty(),
)
