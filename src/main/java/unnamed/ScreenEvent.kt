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

    /** The event's type as the debug strip shows it: the demand type AnalyticsTracker stores in [stack]. */
    val eventType: String?
        get() = stack

    /**
     * The plugin the screen belongs to ("plugin.craftsmen" for a class in de.talrato.profis.partner.plugin.craftsmen),
     * read from [screenClass]; null for a screen outside the plugins' packages.
     */
    fun pluginId(): String? =
        screenClass?.let { Regex("""\bplugin\.[A-Za-z0-9_]+""").find(it)?.value }
}
