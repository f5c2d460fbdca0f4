package unnamed

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.tracking.ScreenEvent")
data class ScreenEvent(
        val screenName: String,
        val screenClass: String?,
        val stack: String?,
        val url: String?,
        @Contextual val timestamp: Instant,
) {
    /**
     * Stamps the event with DateTimeUtils.nowInstant(); timestamp needs a contextual Instant
     * serializer in the serializers module.
     */
    constructor(screenName: String, screenClass: String?, demandType: String?, uri: String?) : this(screenName, screenClass, demandType, uri, DateTimeUtils.nowInstant())
}
