/*
 * Serializable model under the name clickable: an optional click_url and required JSON content.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("clickable")
class ClickableAction(
    @SerialName("click_url")
    val clickUrl: String? = null,
    val content: JsonContent,
) : BaseModel()
