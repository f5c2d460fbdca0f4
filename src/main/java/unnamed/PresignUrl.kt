/*
 * Serializable upload target: a URL plus optional request headers.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.events.shared.fileupload.model.PresignUrl")
data class PresignUrl(
    val url: String,
    val headers: Map<String, String>?,
)
