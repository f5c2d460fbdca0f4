package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The app data's plugin section: which plugins the backend enables. Every field defaults to null,
 * so a payload may omit any of them.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.plugin.Plugin")
data class Plugin2(
    var items: List<Item>? = null,
) {
    @Serializable
    @SerialName("de.talrato.profis.partner.core.appdata.network.models.plugin.Item")
    data class Item(
        var enabled: Boolean? = null,
        var id: String? = null,
    )
}
