package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null so absent keys still decode; profile entries may also be null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.accountprofiles.datasource.network.model.AccountProfilesResponse")
data class AccountProfilesResponse(
    @SerialName("profile_image_url")
    val profileImageUrl: String? = null,
    @SerialName("show_notification_badge")
    val showNotificationBadge: Boolean? = null,
    @SerialName("notification_count")
    val notificationCount: Int? = null,
    val profiles: List<ProfileRemote?>? = null,
    val settings: SettingsRemote? = null
) {
    /** The product entries (profiles), the badge flag and count, under the names the profile sync reads. */
    val productEntries: List<ProfileRemote?>? get() = profiles

    val showBadge: Boolean? get() = showNotificationBadge

    val badgeCount: Int? get() = notificationCount
}
