/*
 * Serializable response that carries notification items keyed by string and an optional profile
 * display name, both null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the display name is renamed, to profile_display_name.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.settings.notifications.model.remote.ProfileSettingsInfoResponse")
data class ProfileSettingsInfoResponse(
    val notifications: Map<String, ProfileSettingsNotificationItem3>? = null,
    @SerialName("profile_display_name") val profileDisplayName: String? = null,
)
