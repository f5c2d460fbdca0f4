package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the serialized form the same even if this class is renamed or moved.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.bottomnavigationstatistics.model.remote.NotificationStatusResponse")
data class NotificationStatusResponse(
    val notifications: Map<String, NotificationItemRemote>
)
