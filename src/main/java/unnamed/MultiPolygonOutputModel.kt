/*
 * Serializable holder for polygon models; the explicit SerialName fixes its serialized identity,
 * and polygons decodes to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.shared.sdui.types.elements.maps.snapshot.model.MultiPolygonOutputModel")
data class MultiPolygonOutputModel(
    val polygons : List<PolygonModel>? = null
)
