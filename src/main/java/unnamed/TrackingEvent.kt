package unnamed

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One tracked analytics event as the debug menu's history keeps it: the event's name, its
 * arguments, the screen it was sent from and when. The timestamp needs a contextual Instant
 * serializer in the serializers module.
 */
@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.tracking.TrackingEvent")
data class TrackingEvent(
    val event: String,
    val arguments: String?,
    val screenName: String?,
    val screenClass: String?,
    val trackingConsentType: String,
    @Contextual val timestamp: Instant,
) {
    /** The event as the tracker records it; it carries no consent type. */
    constructor(action: String, value: String?, page: String?, screenClass: String?, createdAt: Instant) :
        this(action, value, page, screenClass, "", createdAt)

    companion object {
        /** The Compose stability flags of the class (stable). */
        const val stable = 0
    }
}
