/*
 * A serializable rating summary whose fields are all optional and default to null when they are
 * absent from the payload; SerialName maps snake_case keys such as click_url onto the properties.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatingCustomersRemote(
    @SerialName("unseen_reviews_hint_html")
    val unseenReviewsHintHtml: String? = null,
    @SerialName("unseen_reviews_hint_background_color_hex")
    val unseenReviewsHintBackgroundColorHex: String? = null,
    @SerialName("average_display_label")
    val averageDisplayLabel: String? = null,
    val average: Double? = null,
    val max: Int? = null,
    val count: Int? = null,
    @SerialName("click_url")
    val clickUrl: String? = null
 )
