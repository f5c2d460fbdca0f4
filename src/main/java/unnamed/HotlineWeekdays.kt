package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be absent in the input.
 */
@Serializable
@SerialName("com.example.app.partner.core.appdata.network.models.product.HotlineWeekdays")
public data class HotlineWeekdays(
    public var from: String? = null,
    public var to: String? = null
) {
    /** The generated serializer under the name Cms's hand-written serializer uses. */
    object Serializer : kotlinx.serialization.KSerializer<HotlineWeekdays> by serializer()
}
