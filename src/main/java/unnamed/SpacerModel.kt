/*
 * Serializable spacer model, encoded as "spacer", that carries only its size.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("spacer")
data class SpacerModel(
    val size: Int
) : BaseModel()
