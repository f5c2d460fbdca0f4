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

/**
 * The lessons plugin's notification status: an item per key. The fixed serial name keeps the
 * serialized form the same even if this class is renamed or moved.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.bottomnavigationstatistics.model.remote.NotificationStatusResponse")
data class NotificationStatusResponse2(
    val notifications: Map<String, NotificationItemRemote>
) {
    /** [notifications], as NotificationStatusService reads them (a getter call). */
    @JvmName("notificationsByKey")
    fun getNotifications(): Map<String, NotificationItemRemote> = notifications
}
