package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
// JsonElementSerializer.kt is a hand copy of the library's internal serializer: the field takes the library's.
import unnamed.PublicJsonElementSerializer as JsonElementSerializer

/**
 * Both fields are optional; absent JSON keys deserialize to null.
 */
@Serializable
@SerialName("alternative_button")
class AlternativeButton(
    @SerialName("click_url")
    val clickUrl: String? = null,
    @Serializable(with = JsonElementSerializer::class)
    val content: JsonElement? = null,
) : SduiElement()
