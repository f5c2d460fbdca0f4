package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account settings of the account profiles response as stored (JSON in account_settings_json, id 1):
 * the title, the add-service link and the settings items. ProfileSyncManager writes it, AboutMyServiceLoader reads it.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.accountprofiles.datasource.db.model.AccountSettingsLocal")
data class AccountSettingsLocal(
    val title: String? = null,
    @SerialName("add_service_button") val addServiceButton: AccountSettingsLinkLocal? = null,
    val items: List<AccountSettingsItemLocal> = emptyList(),
) {
    /** The settings as the account screen shows them (items in their stored order). */
    fun toSnapshot(): AccountSettings = AccountSettings(
        addServiceButton?.let { SettingsAddServicesLink(it.label, it.url) },
        title,
        ArrayList(items.sortedBy { it.order }.map {
            AccountSetting(it.title, it.description, it.iconUrl, it.showNotificationBadge == true, it.notificationAmount, it.url)
        }),
    )
}

/** [AccountSettingsLocal] under the name the profile sync builds it with. */
typealias AccountSettingsContent = AccountSettingsLocal

/** The add-service link of the account settings (its label and url), as the profile sync builds it. */
typealias AccountSettingsInfo = AccountSettingsLinkLocal

/** An account settings item in the profile sync's argument order (its position in the response is its order). */
fun AccountSettingsItem(
    order: Int,
    showNotificationBadge: Boolean,
    notificationAmount: Int?,
    title: String,
    description: String?,
    iconUrl: String?,
    url: String?,
): AccountSettingsItemLocal = AccountSettingsItemLocal(title, order, description, showNotificationBadge, notificationAmount, iconUrl, url)
