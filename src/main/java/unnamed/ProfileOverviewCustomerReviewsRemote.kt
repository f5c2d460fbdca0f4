/*
 * Serializable reviews payload in which every field is nullable and defaults to null, so a key
 * missing from the input decodes to null instead of failing. Multiword properties read snake_case
 * keys through per-field serial names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name only names the type's descriptor. It renames no key.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewCustomerReviewsRemote")
data class ProfileOverviewCustomerReviewsRemote(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("description_subtle") val descriptionSubtle: String? = null,
    @SerialName("add_url") val addUrl: String? = null,
    @SerialName("link_label_icon") val linkLabelIcon: String? = null,
    @SerialName("link_label") val linkLabel: String? = null,
    @SerialName("link_url") val linkUrl: String? = null,
    @SerialName("rating_average") val ratingAverage: Double? = null,
    @SerialName("rating_max") val ratingMax: Int? = null,
    @SerialName("rating_amount") val ratingAmount: Int? = null,
    @SerialName("rating_numbers") val ratingNumbers: List<CustomerReviewsRatingNumberRemote>? = null,
    @SerialName("review_customers") val customerReviews: List<CustomerReviewsItemRemote>? = null,
)
