/*
 * Grid layout model serialized under the type name "grid", with optional rows read from
 * "grid_content".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("grid")
public data class GridLayoutModel(
    @SerialName("grid_content") val content: List<GridRowModel>? = null
) : BaseModel()
