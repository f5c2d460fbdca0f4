package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 账户设置链接
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.accountprofiles.datasource.db.model.AccountSettingsLinkLocal")
data class AccountSettingsLinkLocal(
    val label: String,
    val url: String
)
