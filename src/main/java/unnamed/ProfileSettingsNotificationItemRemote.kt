/*
 * A serializable remote notification item with a fixed serial name: an optional count and an
 * optional string read from the "display_as" key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.settings.notifications.model.remote.ProfileSettingsNotificationItemRemote")
public data class ProfileSettingsNotificationItemRemote(
    val count: Int?,
    @SerialName("display_as")
    val displayAs: String?
)
