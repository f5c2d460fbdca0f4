/*
 * A serializable model with an optional list of document strings and a navigation URL, read from
 * the "navigation_url" key; either is null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.plugin.craftsmen.features.profile.overview.datasource.network.model.DocumentsInfoRemote")
data class DocumentsInfoRemote(
    val documents: List<String>? = null,
    @SerialName("navigation_url")
    val navigationUrl: String? = null
)
