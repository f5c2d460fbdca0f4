package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any may be absent when decoded.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.product.HotlineSpecial")
data class HotlineSpecial(
    val end: End? = null,
    val from: String? = null,
    val start: Start? = null,
    val to: String? = null
) {
    /** The generated serializer under the name Cms's hand-written serializer uses. */
    object Serializer : kotlinx.serialization.KSerializer<HotlineSpecial> by serializer()
}
