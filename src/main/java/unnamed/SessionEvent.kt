/*
 * Serializable tracking event with an id and a timestamp; because the timestamp is Contextual, the
 * serializers module in use must supply an Instant serializer.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.tracking.SessionEvent")
data class SessionEvent(
    val id: String,
    @Contextual val timestamp: Instant
) {
    companion object {
        /** The Compose stability flags of the class (stable). */
        const val stable = 0
    }
}
