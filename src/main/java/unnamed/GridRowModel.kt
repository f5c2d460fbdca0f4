/*
 * Serializable grid row element, serialized under the name grid_row, holding an optional list of
 * grid cells that defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("grid_row")
data class GridRowModel(
    @SerialName("grid_cells")
    val gridCells: List<GridCellModel>? = null
) : SduiElement()
