/*
 * Serializable model for a "primary_button" entry. The enabled flag and click URL are optional and
 * default to null, while content is required and kept as raw JSON.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("primary_button")
public class PrimaryButtonDto(
    @SerialName("enabled")
    public val isEnabled: Boolean? = null,
    @SerialName("click_url")
    @JvmField public val clickUrl: String? = null,
    public val content: JsonElement
): BaseModel() {
}
