/*
 * BaseModel serialized as submit_clickable; content is required untyped JSON, while postUrl and
 * keys default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("submit_clickable")
public data class SubmitLayoutModel(
    @SerialName("post_url")
    val postUrl: String? = null,
    val keys: List<String>? = null,
    val content: JsonElement
) : BaseModel()
