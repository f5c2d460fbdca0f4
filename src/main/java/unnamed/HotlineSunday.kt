package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@DevContact
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.product.HotlineSunday")
data class HotlineSunday(
    var from: String? = null,
    var to: String? = null
) {
    /** The generated serializer under the name Cms's hand-written serializer uses. */
    object Serializer : kotlinx.serialization.KSerializer<HotlineSunday> by serializer()
}
