package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows its [content] in a card with optional background color, corner radius and border width.
 */
@Serializable
@SerialName("rounded_card")
data class RoundedCardModel(
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("corner_radius")
    val cornerRadius: Int? = null,
    @SerialName("border_width")
    val borderWidth: Int? = null,
    val content: JsonElement,
) : SduiElement()
