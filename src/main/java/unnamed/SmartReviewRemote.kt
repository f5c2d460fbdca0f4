/*
 * Holds one review decoded by kotlinx.serialization, with snake_case JSON keys mapped to the
 * properties.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a missing key decodes to null instead of
 * failing.
 */
@Serializable
@SerialName("com.example.partner.plugin.craftsmen.features.smartreviews.datasource.network.incoming.SmartReviewRemote")
data class SmartReviewRemote(
    @SerialName("review_text")
    val reviewText: String? = null,
    @SerialName("reviewer_name")
    val reviewerName: String? = null,
    @SerialName("consumer_first_name")
    val consumerFirstName: String? = null,
    @SerialName("consumer_last_name")
    val consumerLastName: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("rating")
    val rating: Int? = null
)
