package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.Serializable

/**
 * A JSON array: a read-only [List] of [JsonElement]s backed by [content].
 */
@Serializable(with = JsonArraySerializer::class)
public class JsonArray(private val content: List<JsonElement>) : JsonElement(), List<JsonElement> by content {
    /**
     * Compares only content, so this equals any List with the same elements.
     */
    override fun equals(other: Any?): Boolean = content == other
    override fun hashCode(): Int = content.hashCode()
    /**
     * Elements are joined by commas with no spaces, for example [1,2].
     */
    override fun toString(): String = content.joinToString(",", prefix = "[", postfix = "]")
}
