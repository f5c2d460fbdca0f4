/*
 * A serializable request body that sends a device token, its type and the push service.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.authentication.network.outgoing.DevicePostBody")
data class DevicePostBody(
    @SerialName("token") val token: String,
    @SerialName("type") val deviceType: String,
    @SerialName("push_service") val pushService: String
) {
    /**
     * Lets callers omit the push service, which then defaults to "fcm".
     */
    constructor(token: String, deviceType: String) : this(token, deviceType, "fcm")
}
