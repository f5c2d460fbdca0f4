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

    /**
     * The account settings of the response (not the mover's remote config [unnamed.SettingsRemote]):
     * its title, the info title and text (blank when absent) and the settings items.
     */
    @Serializable
    @SerialName("de.talrato.profis.partner.core.accountprofiles.datasource.network.model.SettingsRemote")
    data class SettingsRemote(
        val title: String? = null,
        @SerialName("info_title")
        val infoTitle: String = "",
        @SerialName("info_text")
        val infoText: String = "",
        val items: List<SettingsItemRemote?>? = null,
    )

    /** One settings item; the profile sync keeps only those with a title and a url. */
    @Serializable
    @SerialName("de.talrato.profis.partner.core.accountprofiles.datasource.network.model.SettingsItemRemote")
    data class SettingsItemRemote(
        val title: String? = null,
        val subtitle: String? = null,
        val icon: String? = null,
        val url: String? = null,
        @SerialName("show_notification_badge")
        val showBadge: Boolean? = null,
        @SerialName("notification_count")
        val badgeCount: Int? = null,
    )
}
