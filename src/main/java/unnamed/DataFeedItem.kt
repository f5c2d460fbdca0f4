/*
 * Serializable data-feed entry holding an optional enabled flag and an optional identifier written
 * under the key "id". Two entries are equal when both fields match, null included.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.datafeed.Item")
class DataFeedItem(
    var enabled: Boolean? = null,
    @SerialName("id") var itemId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataFeedItem) return false

        if (enabled != other.enabled) return false
        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so two all-null items share hash 0, which keeps this in line with
        // equals.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (itemId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the serialized key name "id" rather than the property name.
        return "Item(enabled=$enabled, id=$itemId)"
    }
}
