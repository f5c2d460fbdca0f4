package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable settings model whose fixed serial name is independent of this class's package; tab
 * defaults to null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.UserProfileWebView")
data class UserProfileWebView(
    var tab: String? = null
)
