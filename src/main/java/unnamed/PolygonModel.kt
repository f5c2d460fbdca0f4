/*
 * Serializable polygon as an optional list of points, decoded as null when absent, under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.shared.sdui.types.elements.maps.snapshot.model.PolygonModel")
data class PolygonModel(
    val points: List<PointModel>? = null
)
