/*
 * Serializable record of one account settings entry. Nullable fields default to null, so encoded
 * input may leave them out, and three of them use snake_case keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.core.accountprofiles.datasource.db.model.AccountSettingsItemLocal")
data class AccountSettingsItemLocal(
    val title: String,
    val order: Int,
    val description: String? = null,
    @SerialName("show_notification_badge") val showNotificationBadge: Boolean? = null,
    @SerialName("notification_amount") val notificationAmount: Int? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
    val url: String? = null
)
