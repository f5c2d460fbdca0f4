/*
 * Serializable description of a text input field, registered under the serial name text_input.
 * Snake_case JSON keys map to camelCase properties, with unit_text mapping to unit. All eight
 * properties are optional and default to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text_input")
data class TextInputModel(
    val height: Int? = null,
    @SerialName("min_character_count")
    val minCharacterCount: Int? = null,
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
    val required: Boolean? = null
) : BaseModel() {
    /**
     * Lists all eight properties, labeled SduiTextInputModel.
     */
    override fun toString(): String =
        "SduiTextInputModel(height=$height, minCharacterCount=$minCharacterCount, " +
                "prefilledText=$prefilledText, placeholderText=$placeholderText, " +
                "labelText=$labelText, unit=$unit, submitKey=$submitKey, required=$required)"
}
