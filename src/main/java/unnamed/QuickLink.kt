/*
 * Declares a serializable quick link whose product IDs, title and URL all default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.core.appdata.network.models.quicklinks.QuickLink")
data class QuickLink(
    val productIds: List<Int>? = null,
    val title: String? = null,
    val url: String? = null,
)
