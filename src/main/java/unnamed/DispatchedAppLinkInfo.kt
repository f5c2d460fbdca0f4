/*
 * Holds one dispatched app link record for serialization with kotlinx.serialization.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding the Instant timestamp needs a contextual serializer registered for Instant, and the
 * serial name is fixed explicitly.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.debugmenu.applinkhistory.domain.DispatchedAppLinkInfo")
public data class DispatchedAppLinkInfo(
    public val url: String,
    public val key: String,
    public val description: String,
    public val source: String,
    public val plugin: String,
    @Contextual
    public val timestamp: Instant,
    public val stack: String
)
