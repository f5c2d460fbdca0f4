/*
 * Serializable menu component item whose fields are all optional and mutable, so any key missing
 * from the input decodes to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.component.Item")
data class Item(
    var actionMarkId: String? = null,
    var carouselImageUrl: String? = null,
    var enabled: Boolean? = null,
    var id: String? = null,
    var productId: Int? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var url: String? = null
) {
    /**
     * Exposes the generated serializer under the property name ItemSerializer.
     */
    companion object {
        /** The generated serializer, as the menu sections name it. */
        val ItemSerializer: kotlinx.serialization.KSerializer<Item> get() = serializer()
    }
}
