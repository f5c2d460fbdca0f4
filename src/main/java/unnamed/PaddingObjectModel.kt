/*
 * A serializable model tagged "padding" that wraps a JSON content element with optional side
 * paddings, each null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("padding")
data class PaddingObjectModel(
    val content: JsonElement,
    val start: Int? = null,
    val end: Int? = null,
    val top: Int? = null,
    val bottom: Int? = null
) : BaseModel()
