/*
 * Serializable payload holding a nullable list of nullable content entries, under a fixed serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.webview.js.WebJavaScriptData")
data class WebJavaScriptData(
    val data: List<WebJavaScriptDataContent?>?,
)
