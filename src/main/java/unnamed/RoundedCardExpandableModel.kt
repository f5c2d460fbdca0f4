/*
 * Describes a card with collapsed and expanded JSON content and texts for its expand and collapse
 * buttons, serialized under the snake_case keys on each property.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Corner radius, border width and button start padding default to null when absent.
 */
@Serializable
@SerialName("rounded_card_expandable")
data class RoundedCardExpandableModel(
    @SerialName("collapsed_content")
    val collapsedContent: JsonElement,
    @SerialName("expanded_content")
    val expandedContent: JsonElement,
    @SerialName("expand_button_text")
    val expandButtonText: String,
    @SerialName("corner_radius")
    val cornerRadius: Int? = null,
    @SerialName("border_width")
    val borderWidth: Int? = null,
    @SerialName("collapse_button_text")
    val collapseButtonText: String,
    @SerialName("button_padding_start")
    val buttonPaddingStart: Int? = null
) : BaseModel()
