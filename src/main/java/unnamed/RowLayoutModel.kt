/*
 * Serializable row element of the SduiElement hierarchy, tagged "row" for polymorphic decoding.
 * Alignment, spacing, background color and per-side padding are optional and read from snake_case
 * keys. Only content is required, and it stays raw JSON elements.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("row")
data class RowLayoutModel(
    @SerialName("vertical_alignment")
    val verticalAlignment: String? = null,
    @SerialName("spaced_by")
    val spacedBy: Int? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("padding_start")
    val paddingStart: Int? = null,
    @SerialName("padding_end")
    val paddingEnd: Int? = null,
    @SerialName("padding_top")
    val paddingTop: Int? = null,
    @SerialName("padding_bottom")
    val paddingBottom: Int? = null,
    val content: List<JsonElement>,
) : SduiElement()
