package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When redirect_url is absent from the JSON, redirectUrl stays null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.shared.network.model.RedirectResponse")
data class RedirectResponse(@SerialName("redirect_url") val redirectUrl: String? = null)
