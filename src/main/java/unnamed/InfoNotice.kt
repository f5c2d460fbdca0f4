package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The app data's info notice section; nothing in the app reads its fields, so none are kept. */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.InfoNotice")
class InfoNotice
