package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The notification center's entry of the app link configurations; the app reads none of its fields. */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.NotificationCenter")
class NotificationCenter
