package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable widget item stored under a fixed serial name, with every field nullable and
 * defaulting to null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.widget.Item")
data class WidgetItem (
    var enabled: Boolean? = null,
    var header: Header2? = null,
    var id: String? = null,
) {
    /**
     * Printed with the name Item, matching the last part of the serial name.
     */
    override fun toString() = "Item(enabled=$enabled, header=$header, id=$id)"
}
