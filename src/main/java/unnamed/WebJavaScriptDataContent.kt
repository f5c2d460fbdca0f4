package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One message of a page's script: the action's name and its payload (any JSON, or absent).
 */
@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.webview.js.WebJavaScriptDataContent")
data class WebJavaScriptDataContent(
    val action: String? = null,
    val data: JsonElement? = null,
)
