/*
 * BaseModel serialized under the name maps_snapshot; the coordinates are required, while polygon
 * output and postal code default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("maps_snapshot")
data class MapsSnapshotModel(
    val latitude: Double,
    val longitude: Double,
    @SerialName("multi_polygon_output")
    val multiPolygonOutput: MultiPolygonOutputModel? = null,
    @SerialName("postal_code")
    val postalCode: String? = null
) : BaseModel()
