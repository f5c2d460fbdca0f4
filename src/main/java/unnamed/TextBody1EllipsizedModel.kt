/*
 * Serializable element with HTML text and a line cap, tagged text_body1_ellipsized on the wire;
 * weight and text alignment are optional and default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text_body1_ellipsized")
data class TextBody1EllipsizedModel(
    @SerialName("html_text")
    val htmlText: String,
    @SerialName("max_lines")
    val maxLines: Int,
    @SerialName("weight")
    val weight: Int? = null,
    @SerialName("text_alignment")
    val textAlignment: String? = null,
) : SduiElement()
