/*
 * Serializable message-of-the-day payload whose title, message and timestamp are optional strings
 * defaulting to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.MessageOfDayRemote")
data class MessageOfDayRemote(
    val title: String? = null,
    val message: String? = null,
    val timestamp: String? = null,
)
