package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys and values may be null, and a missing field decodes to null.
 */
@Serializable
@SerialName("example.profis.partner.plugin.events.features.bottomnavigationstatistics.model.remote.NotificationStatusResponse")
public data class NotificationStatusResponse(
	public val notifications: Map<String?, NotificationStatus?>? = null
)
