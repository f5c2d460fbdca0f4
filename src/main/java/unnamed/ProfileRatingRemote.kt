/*
 * Serializable profile rating model whose four nullable fields default to null when absent.
 * ratingText is read from the key rating_text.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.plugin.craftsmen.features.prime.dashboard.datasource.network.model.ProfileRatingRemote")
data class ProfileRatingRemote(
    val label: String? = null,
    @SerialName("rating_text") val ratingText: String? = null,
    val color: String? = null,
    val description: String? = null
)
