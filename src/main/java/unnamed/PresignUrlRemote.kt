/*
 * Serializable presigned-URL response; URL and headers both default to null, so either may be
 * absent from the payload.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.example.app.partner.plugin.events.shared.fileupload.model.PresignUrlRemote")
data class PresignUrlRemote(val url: String? = null, val headers: Map<String, String>? = null)
