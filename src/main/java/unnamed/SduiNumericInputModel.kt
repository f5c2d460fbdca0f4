/*
 * Serializable server-driven description of a numeric input field, registered under the serial
 * name numeric_input as an SduiElement. Every property is nullable with a null default, so absent
 * JSON keys decode to null. The unit property reads the JSON key unit_text.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("numeric_input")
data class SduiNumericInputModel(
    @SerialName("height")
    val height: Int? = null,
    @SerialName("min_value")
    val minValue: Int? = null,
    @SerialName("max_value")
    val maxValue: Int? = null,
    @SerialName("prefilled_text")
    val prefilledText: String? = null,
    @SerialName("placeholder_text")
    val placeholderText: String? = null,
    @SerialName("label_text")
    val labelText: String? = null,
    @SerialName("unit_text")
    val unit: String? = null,
    @SerialName("submit_key")
    val submitKey: String? = null,
    @SerialName("required")
    val required: Boolean? = null
) : SduiElement()
