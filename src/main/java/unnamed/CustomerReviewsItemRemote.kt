/*
 * Holds one customer review as decoded by kotlinx.serialization. Every field is nullable and
 * defaults to null, so keys missing from the payload decode to null instead of failing. The
 * snake_case keys map to these properties through @SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName sets the serial name to this fixed qualified string instead of the
 * Kotlin class name.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.CustomerReviewsItemRemote")
data class CustomerReviewsItemRemote(
    val id: String? = null,
    val order: Int? = null,
    val tag: String? = null,
    val name: String? = null,
    val rating: Int? = null,
    @SerialName("rating_max") val ratingMax: Int? = null,
    @SerialName("rating_description") val ratingDescription: String? = null,
    @SerialName("rating_description_color") val ratingDescriptionColor: String? = null,
    @SerialName("review_text") val reviewText: String? = null,
    @SerialName("review_max_lines") val reviewMaxLines: Int? = null,
    @SerialName("review_date") val reviewDate: String? = null
)
