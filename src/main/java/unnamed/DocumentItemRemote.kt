/*
 * Serializable network model of a document entry whose four fields are all optional strings, each
 * null when absent from the payload.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.plugin.craftsmen.features.profile.documents.datasource.network.incoming.DocumentItemRemote")
data class DocumentItemRemote(
    @SerialName("id")
    val id: String? = null,
    @SerialName("mime_type")
    val mimeType: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("url")
    val url: String? = null
)
