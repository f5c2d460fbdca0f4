/*
 * Holds a column layout decoded by kotlinx.serialization, tagged "column" for polymorphic decoding
 * under BaseModel. Styling fields may be missing and then default to null, but content is
 * required.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
// A column's children stay raw JSON elements, as a row's do (RowLayoutModel).
import kotlinx.serialization.json.JsonElement as LayoutElement

@Serializable
@SerialName("column")
internal data class ColumnLayoutModel(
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
    val content: List<LayoutElement>,
) : BaseModel()
