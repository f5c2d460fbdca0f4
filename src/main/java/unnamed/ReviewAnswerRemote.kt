/*
 * Holds one review answer as decoded from JSON; each field is optional and stays null when its key
 * is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The label property is read from the label_text key.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.smartreviews.datasource.network.incoming.ReviewAnswerRemote")
data class ReviewAnswerRemote(
    @SerialName("title")
    val title: String? = null,

    @SerialName("created_at")
    val createdAt: String? = null,

    @SerialName("text")
    val text: String? = null,

    @SerialName("label_text")
    val label: String? = null,

    @SerialName("label_color")
    val labelColor: String? = null,

    @SerialName("label_text_color")
    val labelTextColor: String? = null
)
