/*
 * Serializable login config with a fixed serial name, so encoded data keeps that name whatever
 * this class's package is.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.UnifiedLoginConfig")
data class UnifiedLoginConfig(
    val clientId: String,
    val redirectPath: String,
    val webInitializerMap: Map<String, String>,
    val activationsPathPattern: List<String>,
)
