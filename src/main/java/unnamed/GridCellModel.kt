/*
 * Grid cell model for kotlinx serialization, using the serial name grid_cell.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * content stays raw JSON; weight, border and alignment default to null.
 */
@Serializable
@SerialName("grid_cell")
data class GridCellModel(
    @SerialName("content")
    val content: JsonElement,
    @SerialName("weight")
    val weight: Int? = null,
    @SerialName("border")
    val borderElement: GridBorderModel? = null,
    @SerialName("alignment")
    val alignment: String? = null
) : BaseModel()
